/*
 * Caches an episode row's title, card, poster and visibility image views along with its adapter;
 * it sets no click handling itself.
 */
package app.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;

import com.app.cimacloud.R;

public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
    public final ImageView visibleImage;
    public final LinearLayout cardView;
    public final TextView titleView;
    public final ItemAdapter listener;
    public final ImageView posterView;

    /**
     * findViewById returns null for an id missing from the inflated layout, which would leave that
     * field null.
     */
    public EpisodeViewHolder(ItemAdapter videoAdapter, View view) {
        super(view);
        this.listener = videoAdapter;
        this.titleView = (TextView) view.findViewById(R.id.title_eps);
        this.cardView = (LinearLayout) view.findViewById(R.id.card_eps);
        this.posterView = (ImageView) view.findViewById(R.id.episode_poster);
        this.visibleImage = (ImageView) view.findViewById(R.id.img_visible);
    }
}
