package app.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;

import app.adapter.ItemAdapter;

/**
 * Holder for one row of ItemAdapter's default episode list. Its views are looked up once here;
 * listener is the adapter, which EpisodeActionListener reaches through it.
 */
public final class YoEpisodeViewHolder extends RecyclerView.ViewHolder {

    public final ItemAdapter listener;
    public final TextView title;
    public final ImageView poster;
    public final LinearLayout cardLayout;
    public final ImageView visibleImage;

    public YoEpisodeViewHolder(ItemAdapter adapter, View view) {
        super(view);
        this.listener = adapter;
        title = view.findViewById(R.id.title_eps);
        cardLayout = view.findViewById(R.id.card_eps);
        poster = view.findViewById(R.id.episode_poster);
        visibleImage = view.findViewById(R.id.img_visible);
    }
}
