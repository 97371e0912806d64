/*
 * Binds one card of a MediaListAdapter list and opens Info_Activity_HB for the tapped item. Its
 * title, image and detailUrl go along as intent extras, read from the adapter's items at the
 * holder's current adapter position.
 */
package discover;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_HB.Activity.Info_Activity_HB;

import app.adapter.MediaListAdapter;

import app.model.AnimeItem;

/**
 * DiscoverListHolder
 * ViewHolder class for MediaListAdapter items using the card layout.
 * Handles:
 * - Holding the anime image and title views
 * - Click event to open Info_Activity_HB with extra anime data
 */
public final class DiscoverListHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    public final AppCompatImageView animeImage;
    public final TextView animeTitle;
    public final MediaListAdapter adapter;

    public DiscoverListHolder(MediaListAdapter adapter ,View itemView) {
        super(itemView);
        this.adapter = adapter;
        animeImage = itemView.findViewById(R.id.animeImage2);
        animeTitle = itemView.findViewById(R.id.animeTitle2);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        int position = getAdapterPosition();
        // getAdapterPosition returns NO_POSITION while the item is being removed or the layout is
        // pending, so the click is dropped rather than indexing the list with -1.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        AnimeItem item = (AnimeItem) adapter.items.get(position);
        Intent intent = new Intent(adapter.context, Info_Activity_HB.class);
        intent.putExtra("title", item.title);
        intent.putExtra("image", item.image);
        intent.putExtra("detailUrl", item.detailUrl);
        // This flag lets startActivity succeed even when adapter.context is not an Activity
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);

    }
}
