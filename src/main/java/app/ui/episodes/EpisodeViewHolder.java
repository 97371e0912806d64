/*
 * Holds the title, card layout, poster and visibility image of one episode row. The views are
 * found once in the constructor, so binding code can reach them without repeated findViewById
 * calls. The holder sets no click listener of its own.
 */
package app.ui.episodes;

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

    public final ImageView poster;

    public final ImageView visibleImage;

    public final ItemAdapter adapter;

    public EpisodeViewHolder(ItemAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.title = (TextView) view.findViewById(R.id.title_eps);
        this.card = (LinearLayout) view.findViewById(R.id.card_eps);
        this.poster = (ImageView) view.findViewById(R.id.episode_poster);
        this.visibleImage = (ImageView) view.findViewById(R.id.img_visible);
    }
}
