/*
 * Binds one anime grid cell and opens its details screen on a tap. The constructor caches the
 * image and title views and registers the holder as the row's click listener. onClick reads the
 * AnimeItem at the holder's current adapter position and starts Info_Activity_CM with its title,
 * image and detailUrl.
 */
package talvilin;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_CM.Activity.Info_Activity_CM;

import app.adapter.MediaListAdapter;

import cmmodels.AnimeItem;

public final class AnimeItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    public final ImageView imageView;
    public final TextView titleView;
    public final MediaListAdapter adapter;

    public AnimeItemHolder(MediaListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        imageView = view.findViewById(R.id.animeImage);
        titleView = view.findViewById(R.id.animeTitle);
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        MediaListAdapter adapter = this.adapter;
        // With an empty list there is nothing to open, so the tap is dropped before any lookup.
        if (adapter.items.size() == 0) {
            return;
        }
        // The position is read at tap time and not stored, so it follows inserts and removals.
        // NO_POSITION, returned while the item is being removed or a layout is pending, ends the
        // tap.
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The cast requires the list to hold an AnimeItem here; any other type throws
        // ClassCastException.
        AnimeItem animeItem = (AnimeItem) adapter.items.get(position);
        Intent intent = new android.content.Intent(adapter.context, Info_Activity_CM.class);
        intent.putExtra("title", animeItem.title);
        intent.putExtra("image", animeItem.image);
        intent.putExtra("detailUrl", animeItem.detailUrl);
        intent.addFlags(268435456);
        adapter.context.startActivity(intent);
    }
}
