/*
 * Holds the views of one episode row (title, card, poster and a visibility image), found once by
 * id so a binding adapter can fill them without repeated lookups.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;

public final class EpisodeViewHolder extends RecyclerView.ViewHolder {

    public final ItemAdapter adapter;
    public final TextView titleView;
    public final LinearLayout cardLayout;
    public final ImageView posterView, visibleImage;

    /**
     * Only looks up the views; any id that is missing from the inflated layout leaves its field
     * null.
     */
    public EpisodeViewHolder(ItemAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        titleView = view.findViewById(R.id.title_eps);
        cardLayout = view.findViewById(R.id.card_eps);
        posterView = view.findViewById(R.id.episode_poster);
        visibleImage = view.findViewById(R.id.img_visible);
    }
}
