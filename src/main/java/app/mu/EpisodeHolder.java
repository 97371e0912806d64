package app.mu;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;

import app.adapter.ItemAdapter;

/**
 * Holder for one episode row of a source whose rows never bind. Only the card is looked up, so the
 * adapter can attach its click listener to it.
 */
public final class EpisodeHolder extends RecyclerView.ViewHolder {

    public final LinearLayout cardLayout;

    public EpisodeHolder(ItemAdapter adapter, View view) {
        super(view);
        cardLayout = view.findViewById(R.id.card_eps);
    }
}
