package discover;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_HB.Activity.Info_Activity_HB;

import app.adapter.MediaListAdapter;

import app.model.AnimeItem;

/**
 * DiscoverAnimeHolder
 * ViewHolder class responsible for displaying anime items inside a RecyclerView.
 * Handles:
 * - Holding the anime image and title views
 * - Click event handling to open the anime info screen (Info_Activity_HB)
 * - Passing anime data (title, image, detail URL) to the next activity
 * Clicks are ignored while the adapter's list is empty.
 */
public final class DiscoverAnimeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ImageView animeImage;
    public final TextView animeTitle;
    public final MediaListAdapter adapter;

    public DiscoverAnimeHolder(MediaListAdapter adapter,  View itemView) {
        super(itemView);
        this.adapter = adapter;
        animeImage = itemView.findViewById(R.id.animeImage);
        animeTitle = itemView.findViewById(R.id.animeTitle);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks are dropped while the list is empty, so nothing is opened during a reload that
        // cleared it.
        if (adapter.items.size() != 0) {
            // The position comes from the adapter at click time and can be NO_POSITION (-1) during
            // a removal animation.
            final int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            final AnimeItem item = (AnimeItem) adapter.items.get(position);
            Intent intent = new Intent(adapter.context, Info_Activity_HB.class);
            intent.putExtra("title", item.title);
            intent.putExtra("image", item.image);
            intent.putExtra("detailUrl", item.detailUrl);
            // Required whenever adapter.context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        }
    }
}
