/*
 * Does the same job as the grid holder for list rows. It finds the row's image and title by the
 * list-layout ids and, on a tap, sends the tapped item's title, image and detail URL to the detail
 * screen. Unlike the grid holder, it checks the position against the current list size instead of
 * testing only for NO_POSITION.
 */
package app.adapter3;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_DS.Activity.Info_Activity_DS;

import app.adapter.MediaListAdapter;
import model.AnimeItem;

public final class AnimeListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView animeImage;
    public final TextView animeTitle;
    public final MediaListAdapter adapter;

    public AnimeListHolder(MediaListAdapter mediaListAdapter, View itemView) {
        super(itemView);
        adapter = mediaListAdapter;

        animeImage = itemView.findViewById(R.id.animeImage);
        animeTitle = itemView.findViewById(R.id.animeTitle);

        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        MediaListAdapter adapter = this.adapter;

        // An empty list skips the launch. A position outside the list also skips it.
        if (adapter.items.size() != 0) {
            int position = getAdapterPosition();
            // NO_POSITION is -1, so the < 0 test covers a detached holder. The upper bound guards
            // against a list that shrank after the row was bound: position 5 in a 5-item list
            // returns here.
            if (position < 0 || position >= adapter.items.size()) {
                return;
            }
            AnimeItem item = (AnimeItem) adapter.items.get(position);

            Intent intent = new Intent(adapter.context, Info_Activity_DS.class);
            intent.putExtra("title", item.title);
            intent.putExtra("image", item.image);
            intent.putExtra("detailUrl", item.detailUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        }
    }
}
