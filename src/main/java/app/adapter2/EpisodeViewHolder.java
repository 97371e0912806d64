/*
 * Caches the views of one episode row: title, card container, poster and the img_visible image. An
 * ItemAdapter can then bind them without repeated findViewById calls. The holder keeps a reference
 * to its adapter but registers no click listener of its own.
 */
package app.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;

import app.adapter.ItemAdapter;

public final class EpisodeViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;
    public final LinearLayout card;
    public final ImageView poster, visibleImage;
    public final ItemAdapter adapter;

    public EpisodeViewHolder(ItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Inicializa las vistas del item
        title = itemView.findViewById(R.id.title_eps);
        card = itemView.findViewById(R.id.card_eps);
        poster= itemView.findViewById(R.id.episode_poster);
        visibleImage = itemView.findViewById(R.id.img_visible);

    }
}
