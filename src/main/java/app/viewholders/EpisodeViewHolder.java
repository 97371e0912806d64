package app.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;

import com.app.cimacloud.R;

/**
 * EpisodeViewHolder
 * ViewHolder class for displaying episode items in a RecyclerView.
 * Initializes UI components for episode title, card layout, poster image,
 * and visibility indicator. No dynamic bindings or click listeners are set here.
 */
public final class EpisodeViewHolder extends RecyclerView.ViewHolder {

    /**
     * Held for binding code to reach the adapter. This holder sets no listeners itself.
     */
    public final ItemAdapter listener;
    public final TextView titleText;
    public final LinearLayout cardLayout;
    public final ImageView posterImage;
    public final ImageView imageVisible;

    public EpisodeViewHolder(ItemAdapter listener, View itemView) {
        super(itemView);
        this.listener = listener;
        // Views are looked up once per holder and reused on rebind. findViewById returns null if
        // the layout lacks an id.
        titleText = itemView.findViewById(R.id.title_eps);
        cardLayout = itemView.findViewById(R.id.card_eps);
        posterImage = itemView.findViewById(R.id.episode_poster);
        imageVisible = itemView.findViewById(R.id.img_visible);
    }
}
