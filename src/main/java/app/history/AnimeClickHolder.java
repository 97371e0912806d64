/*
 * Binds one row of a MediaListAdapter and opens Info_Activity_MO for the tapped AnimeItem. The
 * constructor finds the row's image and title views and registers the holder as the row's click
 * listener. onClick then reads the item at the current adapter position and passes its title,
 * image and detailUrl as extras under plain keys.
 */
package app.history;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MediaListAdapter;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.Info_Activity_MO;

import app.model.AnimeItem;

public final class AnimeClickHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MediaListAdapter adapter;
    public final ImageView imageView;
    public final TextView titleView;

    public AnimeClickHolder(MediaListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.imageView = itemView.findViewById(R.id.animeImage);
        this.titleView = itemView.findViewById(R.id.animeTitle);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        MediaListAdapter parentAdapter = this.adapter;
        if (parentAdapter.items.size() == 0) {
            return;
        }

        int position = this.getAdapterPosition();
        // NO_POSITION (-1) appears while the row is being removed, and get(-1) would throw. The
        // cast below also throws if the list holds anything other than AnimeItem.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        AnimeItem item = (AnimeItem) parentAdapter.items.get(position);

        Intent intent = new Intent(parentAdapter.context, Info_Activity_MO.class);

        intent.putExtra("title", item.title);
        intent.putExtra("image", item.image);
        intent.putExtra("detailUrl", item.detailUrl);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        parentAdapter.context.startActivity(intent);

    }

}
