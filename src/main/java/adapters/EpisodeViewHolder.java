/*
 * Caches the title, card, poster and visibility-icon views of one episode row and keeps the
 * ItemAdapter that created it. It attaches no click listener itself.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;

import com.app.cimacloud.R;

public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final LinearLayout card;
    public final ImageView poster, visibleIcon;
    /**
     * The adapter reference gives code holding this holder access to its owning ItemAdapter.
     */
    public final ItemAdapter episodeAdapter;

    public EpisodeViewHolder( ItemAdapter episodeAdapter, View itemView) {
        super(itemView);
        this.episodeAdapter = episodeAdapter;

        titleText = itemView.findViewById(R.id.title_eps);
        card = itemView.findViewById(R.id.card_eps);
        poster = itemView.findViewById(R.id.episode_poster);
      visibleIcon = itemView.findViewById(R.id.img_visible);

    }


}
