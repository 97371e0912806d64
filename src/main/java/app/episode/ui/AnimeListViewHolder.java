/*
 * Tapping a list row sends the entry's title, image and detail link to Info_Activity_SV, the same
 * as the card holder, but bound to the list row layout's image and title views.
 */
package app.episode.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MediaListAdapter;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_SV.Activity.Info_Activity_SV;

import app.model.ListEntryF;

public final class AnimeListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ImageView imageView;
    public final TextView titleView;
    public final MediaListAdapter adapter;

    public AnimeListViewHolder(MediaListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        imageView = itemView.findViewById(R.id.animeImage);
        titleView = itemView.findViewById(R.id.animeTitle);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // With an empty list the tap does nothing, before the position is even read.
        if (adapter.items.size() != 0) {
            // The position can still be -1 while the holder is unbound; such taps are ignored.
            final int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // The position indexes adapter.items directly, so the element at that index must be a
            // ListEntryF.
            final ListEntryF citem = (ListEntryF) adapter.items.get(pos);

            final Intent it = new Intent(adapter.context, Info_Activity_SV.class);
            it.putExtra("title", citem.title);
            it.putExtra("image", citem.image);
            it.putExtra("detailUrl", citem.detailUrl);

            // Lets the start succeed even if adapter.context is not an Activity.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            adapter.context.startActivity(it);
        }
    }

}
