/*
 * Caches the views of one episode row so EpisodeActionListener can update them; it sets no
 * listeners itself.
 */
package app.episode.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import com.app.cimacloud.R;

public final class EpisodeViewHolder extends RecyclerView.ViewHolder {

    // --- Main references ---
    public final TextView titleView;
    public final LinearLayout cardView;
    public final ImageView posterView;
    public final ImageView visibilityIcon;
    /**
     * EpisodeActionListener case 1 reaches the shared preferences and FavoriteStore through this
     * field.
     */
    public final ItemAdapter adapter; // link to adapter for actions

    // --- Constructor ---
    public EpisodeViewHolder(ItemAdapter adapter, View itemView) {
        super(itemView);

        // Save reference to adapter
        this.adapter = adapter;

        // Bind views
        titleView       = itemView.findViewById(R.id.title_eps);
        cardView        = itemView.findViewById(R.id.card_eps);
        posterView      = itemView.findViewById(R.id.episode_poster);
        // EpisodeActionListener swaps this icon between the open-eye and crossed-out drawables
        // when the stored state changes.
        visibilityIcon  = itemView.findViewById(R.id.img_visible);
    }
}
