/*
 * Row holder for ItemAdapter's episode list. It looks up the title, card, poster and visibility
 * image views once when the row is created, so binding can reuse them without repeated
 * findViewById calls. It also keeps a reference to the owning adapter.
 */
package app.listing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;

import com.app.cimacloud.R;

public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
    public final ItemAdapter adapter;
    public final TextView titleView;
    public final LinearLayout cardLayout;
    public final ImageView posterView;
    public final ImageView visibleImage;

    public EpisodeViewHolder(ItemAdapter itemAdapter, View view) {
        super(view);
        this.adapter = itemAdapter;
        this.titleView = (TextView) view.findViewById(R.id.title_eps);
        this.cardLayout = (LinearLayout) view.findViewById(R.id.card_eps);
        this.posterView = (ImageView) view.findViewById(R.id.episode_poster);
        this.visibleImage = (ImageView) view.findViewById(R.id.img_visible);
    }
}
