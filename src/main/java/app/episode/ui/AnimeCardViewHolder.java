/*
 * Holds one grid card's image and title and turns a tap anywhere on the card into a launch of
 * Info_Activity_SV for the tapped entry. The entry is read from the adapter's items at the
 * holder's current position, and its title, image and detail link travel as intent extras.
 */
package app.episode.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MediaListAdapter;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_SV.Activity.Info_Activity_SV;

import app.model.ListEntryF;

public final class AnimeCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final AppCompatImageView imageView;
    public final TextView titleView;
    public final MediaListAdapter adapter;

    public AnimeCardViewHolder(MediaListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        imageView = itemView.findViewById(R.id.animeImage2);
        titleView = itemView.findViewById(R.id.animeTitle2);

        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition returns -1 when the holder has no bound position. Such taps are
        // ignored.
        final int pos = getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        // The position indexes adapter.items directly, so the element there must be a ListEntryF
        // or the cast throws ClassCastException.
        final ListEntryF citem = (ListEntryF) adapter.items.get(pos);

        final Intent it = new Intent(adapter.context, Info_Activity_SV.class);
        it.putExtra("title", citem.title);
        it.putExtra("image", citem.image);
        it.putExtra("detailUrl", citem.detailUrl);

        // The flag lets startActivity succeed even when adapter.context is not an Activity, which
        // Android otherwise rejects.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        adapter.context.startActivity(it);
    }

}
