package app.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_RO.Activity.Info_Activity_RO;

import app.adapter.MediaListAdapter;
import model.AnimeInfo;

/**
 * Same click behaviour as AnimeResultViewHolder, but for the layout with animeImage and animeTitle
 * ids. Taps are ignored while the adapter list is empty.
 */
public final class AnimeItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MediaListAdapter itemAdapter;
    public final ImageView animeImage;
    public final TextView animeTitle;

    @Override
    public final void onClick(View v) {
        // Check if there are any items in the list
        if (itemAdapter.items.size() != 0) {
            // Get the position of the clicked item
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Get the anime information at the clicked position
            AnimeInfo animeInfo = (AnimeInfo) itemAdapter.items.get(position);
            // Create an intent to open the Info_Activity_RO
            Intent intent = new Intent(itemAdapter.context, Info_Activity_RO.class);
            // Add anime information to the intent
            intent.putExtra("title", animeInfo.title);
            // These extra names must match the keys Info_Activity_RO reads.
            intent.putExtra("image", animeInfo.image);
            intent.putExtra("detailUrl", animeInfo.detailUrl);
            intent.putExtra("description", animeInfo.description);
            intent.putExtra("count_eps", animeInfo.countEps);
            intent.putExtra("type", animeInfo.type);
            intent.putExtra("year", animeInfo.year);
            intent.putExtra("genres", animeInfo.genres);
            // Set the flag to create a new task for the activity
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Start the activity with the intent
            itemAdapter.context.startActivity(intent);
        }
    }

    public AnimeItemViewHolder(MediaListAdapter itemAdapter, View itemView) {
        super(itemView);
        this.itemAdapter = itemAdapter;
        // Get the anime image view
        this.animeImage = itemView.findViewById(R.id.animeImage);
        // Get the anime title text view
        this.animeTitle = itemView.findViewById(R.id.animeTitle);
        // The holder is its own listener, so one instance serves both binding and clicks for its
        // row.
        itemView.setOnClickListener(this);
    }
}
