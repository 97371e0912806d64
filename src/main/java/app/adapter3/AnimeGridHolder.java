/*
 * Binds one grid cell of a media list to its image and title views and, when the cell is tapped,
 * opens the detail screen for the item at that cell's position. The holder keeps the adapter so
 * that a click reads the adapter's items and context at click time, not at bind time.
 */
package app.adapter3;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_DS.Activity.Info_Activity_DS;

import app.adapter.MediaListAdapter;
import model.AnimeItem;

public final class AnimeGridHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final AppCompatImageView animeImage;
    public final TextView animeTitle;
    public final MediaListAdapter adapter;

    public AnimeGridHolder(MediaListAdapter mediaListAdapter, View itemView) {
        super(itemView);
        adapter = mediaListAdapter;

        animeImage = itemView.findViewById(R.id.animeImage2);
        animeTitle = itemView.findViewById(R.id.animeTitle2);

        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition returns NO_POSITION while the holder is detached or its item is being
        // removed, and returning here keeps -1 from being used as a list index.
        int adapterPosition = getAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }

        MediaListAdapter adapter = this.adapter;

        AnimeItem item = (AnimeItem) adapter.items.get(adapterPosition);

        Intent intent = new Intent(adapter.context, Info_Activity_DS.class);
        intent.putExtra("title", item.title);
        intent.putExtra("image", item.image);
        intent.putExtra("detailUrl", item.detailUrl);
        // NEW_TASK lets startActivity succeed even when the adapter's context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
