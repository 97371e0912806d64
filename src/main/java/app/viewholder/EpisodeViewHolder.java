/*
 * Caches the title, card, poster and visibility-icon views of one episode row, found once by ID so
 * binding code can reuse them. It also keeps the ItemAdapter that created it and sets no click
 * listener.
 */
package app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;

import app.adapter.ItemAdapter;

public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;          // Episode title
    public final LinearLayout cardLayout;     // Card container
    public final ImageView posterImage;       // Episode poster
    public final ImageView visibilityIcon;    // Visibility icon
    public final ItemAdapter adapter;

    /**
     * findViewById returns null if the inflated layout lacks one of these IDs, and that field then
     * stays null.
     */
    public EpisodeViewHolder(ItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        titleText = itemView.findViewById(R.id.title_eps);
        cardLayout = itemView.findViewById(R.id.card_eps);
        posterImage = itemView.findViewById(R.id.episode_poster);
        visibilityIcon = itemView.findViewById(R.id.img_visible);
    }
}
