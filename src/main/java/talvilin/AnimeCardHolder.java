/*
 * Binds one anime list row and opens its details screen on a tap. The constructor caches the image
 * and title views and registers the holder as the row's click listener. onClick reads the
 * AnimeItem at the holder's current adapter position and starts Info_Activity_CM with its title,
 * image and detailUrl.
 */
package talvilin;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_CM.Activity.Info_Activity_CM;

import app.adapter.MediaListAdapter;

import cmmodels.AnimeItem;

public final class AnimeCardHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final AppCompatImageView imageView;
    public final TextView titleView;
    public final MediaListAdapter adapter;

    public AnimeCardHolder(MediaListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Looks up animeImage2 and animeTitle2, so the inflated layout must declare those ids and
        // not the ones AnimeItemHolder reads.
        imageView = view.findViewById(R.id.animeImage2);
        titleView = view.findViewById(R.id.animeTitle2);
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        MediaListAdapter adapter = this.adapter;
        // The position is read at tap time so it follows list changes. NO_POSITION means the
        // holder has no current item, so the tap is dropped.
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The list must hold an AnimeItem at this index, or the cast throws ClassCastException.
        AnimeItem animeItem = (AnimeItem) adapter.items.get(position);
        android.content.Intent intent = new android.content.Intent(adapter.context, Info_Activity_CM.class);
        intent.putExtra("title", animeItem.title);
        intent.putExtra("image", animeItem.image);
        intent.putExtra("detailUrl", animeItem.detailUrl);
        intent.addFlags(268435456);
        adapter.context.startActivity(intent);
    }
}
