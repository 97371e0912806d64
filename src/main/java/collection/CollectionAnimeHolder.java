/*
 * Holds the image and title of one collection cell and opens Info_Activity_SO for the item that
 * was tapped. On click it reads that AnimeItem from the adapter's list. It copies the item's
 * title, image, detail and source URLs, description, episode count, type, year and genres into the
 * intent.
 */
package collection;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_SO.Activity.Info_Activity_SO;

import app.adapter.MediaListAdapter;

import model.AnimeItem;

public final class CollectionAnimeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ImageView image;

    public final TextView title;

    public final MediaListAdapter adapter;

    public CollectionAnimeHolder(MediaListAdapter mediaListAdapter, View view) {
        super(view);
        this.adapter = mediaListAdapter;
        this.image = (ImageView) view.findViewById(R.id.animeImage);
        this.title = (TextView) view.findViewById(R.id.animeTitle);
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        MediaListAdapter mediaListAdapter = this.adapter;
        // An empty list returns before any position lookup, so a tap on a cleared list starts
        // nothing.
        if (mediaListAdapter.items.size() == 0) {
            return;
        }
        int adapterPosition = getAdapterPosition();
        // NO_POSITION means the holder is no longer tied to an item, for example after removal.
        // Used as an index, it would throw.
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        AnimeItem animeItem = (AnimeItem) mediaListAdapter.items.get(adapterPosition);
        Intent intent = new Intent(mediaListAdapter.context, Info_Activity_SO.class);
        intent.putExtra("title", animeItem.title);
        intent.putExtra("image", animeItem.image);
        intent.putExtra("detailUrl", animeItem.detailUrl);
        intent.putExtra("description", animeItem.description);
        intent.putExtra("count_eps", animeItem.count_eps);
        intent.putExtra("type", animeItem.type);
        intent.putExtra("year", animeItem.year);
        intent.putExtra("genres", animeItem.genres);
        intent.putExtra("sourceUrl", animeItem.sourceUrl);
        intent.addFlags(268435456);
        // The activity is started from the adapter's stored context, not from the clicked view's
        // context.
        mediaListAdapter.context.startActivity(intent);
    }
}
