package app.mu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;

import app.adapter.ItemAdapter;

/**
 * Holder for one episode row of the SM source. Its views are looked up once here rather than on
 * every bind, and the adapter reference is kept for use elsewhere.
 */
public final class EpisodeHolder extends RecyclerView.ViewHolder {

    public final ItemAdapter adapter;
    public final TextView title;
    public final ImageView poster;
    public final LinearLayout cardLayout;
    public final ImageView visibilityIcon;

    public EpisodeHolder(ItemAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        title = view.findViewById(R.id.title_eps);
        cardLayout = view.findViewById(R.id.card_eps);
        poster = view.findViewById(R.id.episode_poster);
        visibilityIcon = view.findViewById(R.id.img_visible);
    }
}
