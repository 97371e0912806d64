/*
 * Holds the views of one episode row. Each view is found by id once in the constructor, so they
 * can be filled on every bind without new lookups. The owning ItemAdapter is kept for code that
 * uses this holder.
 */
package app.episodes;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;

import app.adapter.ItemAdapter;

public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
    public final ItemAdapter adapter;
    public final TextView titleText;
    public final LinearLayout card;
    public final ImageView poster;
    public final ImageView visibleImage;

    /**
     * findViewById returns null when the inflated row lacks an id, so the row layout must contain
     * all four ids with these view types.
     */
    public EpisodeViewHolder(ItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.titleText = (TextView) itemView.findViewById(R.id.title_eps);
        this.card = (LinearLayout) itemView.findViewById(R.id.card_eps);
        this.poster = (ImageView) itemView.findViewById(R.id.episode_poster);
        this.visibleImage = (ImageView) itemView.findViewById(R.id.img_visible);
    }
}
