/*
 * Row holder for MediaListAdapter that opens Info_Activity_FO for the tapped item, passing its
 * title, image and detail URL as extras. The constructor registers the holder as its own row's
 * click listener. The item is read from the adapter's list at click time by adapter position.
 */
package browse;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_FO.Activity.Info_Activity_FO;

import app.adapter.MediaListAdapter;

import app.model.ContentItem;

public final class BrowseAnimeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MediaListAdapter adapter;
    public final ImageView imageView;
    public final TextView titleView;

    public BrowseAnimeHolder(MediaListAdapter mediaListAdapter, View view) {
        super(view);
        this.adapter = mediaListAdapter;
        this.imageView = (ImageView) view.findViewById(R.id.animeImage);
        this.titleView = (TextView) view.findViewById(R.id.animeTitle);
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        MediaListAdapter mediaListAdapter = this.adapter;
        // Clicks are ignored while the list is empty. A NO_POSITION (-1) position is ignored too.
        if (mediaListAdapter.items.size() != 0) {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // The position is read at click time, so it reflects inserts and removals made since
            // the row was bound.
            ContentItem contentItem = (ContentItem) mediaListAdapter.items.get(adapterPosition);
            Context context = mediaListAdapter.context;
            Intent intent = new Intent(context, (Class<?>) Info_Activity_FO.class);
            intent.putExtra("title", contentItem.title);
            intent.putExtra("image", contentItem.image);
            intent.putExtra("detailUrl", contentItem.detailUrl);
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets startActivity work even when the
            // adapter's context is not an activity.
            intent.addFlags(268435456);
            context.startActivity(intent);
        }
    }
}
