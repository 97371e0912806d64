/*
 * Second row holder for MediaListAdapter, using the animeImage2 and animeTitle2 views. A tap opens
 * Info_Activity_FO for the item at the current adapter position, passing its title, image and
 * detail URL. Unlike BrowseAnimeHolder it has no empty-list check and guards only against a
 * missing position.
 */
package browse;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_FO.Activity.Info_Activity_FO;

import app.adapter.MediaListAdapter;

import app.model.ContentItem;

public final class BrowseListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MediaListAdapter adapter;
    public final AppCompatImageView imageView;
    public final TextView titleView;

    public BrowseListHolder(MediaListAdapter mediaListAdapter, View view) {
        super(view);
        this.adapter = mediaListAdapter;
        this.imageView = (AppCompatImageView) view.findViewById(R.id.animeImage2);
        this.titleView = (TextView) view.findViewById(R.id.animeTitle2);
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // getAdapterPosition is NO_POSITION (-1) while the item is being removed or is not yet
        // laid out; the click is then ignored.
        int adapterPosition = getAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        MediaListAdapter mediaListAdapter = this.adapter;
        // The index is applied to the adapter's own list, so it must match what the adapter shows.
        // An index past the end would throw IndexOutOfBoundsException.
        ContentItem contentItem = (ContentItem) mediaListAdapter.items.get(adapterPosition);
        Context context = mediaListAdapter.context;
        Intent intent = new Intent(context, (Class<?>) Info_Activity_FO.class);
        intent.putExtra("title", contentItem.title);
        intent.putExtra("image", contentItem.image);
        intent.putExtra("detailUrl", contentItem.detailUrl);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets a non-activity context start the screen.
        intent.addFlags(268435456);
        context.startActivity(intent);
    }
}
