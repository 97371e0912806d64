/*
 * Caches the views of one episode card, looking each up by id once when the holder is built so
 * binding can reuse them without further searches.
 */
package app.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;

import com.app.cimacloud.R;

public final class EpisodeViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout cardLayout;
    public final TextView titleView;
    public final ImageView posterView;
    public final ImageView visibilityIcon;
    /**
     * The ItemAdapter passed in by the creator, kept for the holder's lifetime.
     */
    public final ItemAdapter callbacks;

    public EpisodeViewHolder(ItemAdapter callbacks, View view) {
        super(view);
        this.callbacks = callbacks;

        titleView = view.findViewById(R.id.title_eps);
        cardLayout = view.findViewById(R.id.card_eps);
        posterView = view.findViewById(R.id.episode_poster);
        visibilityIcon = view.findViewById(R.id.img_visible);
    }
}
