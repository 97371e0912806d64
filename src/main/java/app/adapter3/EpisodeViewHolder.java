/*
 * Holds the views of one episode row: the title, card container, poster and a second image. They
 * are looked up once when the holder is created, so binding code can reuse them without repeated
 * findViewById calls. The holder keeps the item adapter but sets no click listener itself.
 */
package app.adapter3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;

import com.app.cimacloud.R;

public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
    public final ImageView poster;
    public final ImageView visibleImage;
    public final TextView title;
    public final LinearLayout card;
    public final ItemAdapter adapter;

    public EpisodeViewHolder(ItemAdapter itemAdapter, View itemView) {
        super(itemView);
        adapter = itemAdapter;

        title = itemView.findViewById(R.id.title_eps);
        card = itemView.findViewById(R.id.card_eps);
        poster = itemView.findViewById(R.id.episode_poster);
        visibleImage = itemView.findViewById(R.id.img_visible);
    }
}
