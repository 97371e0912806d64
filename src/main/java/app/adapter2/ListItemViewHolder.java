/*
 * Holds the image and title views of an item_list row for AnimeAdapter and opens Info_Activity_YO
 * when the row is tapped. The extras are the tapped item's title, image URL and detail URL, looked
 * up by current adapter position in the adapter's items list.
 */
package app.adapter2;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_YO.Activity.Info_Activity_YO;

import model.ListItem;

public final class ListItemViewHolder extends RecyclerView.ViewHolder implements android.view.View.OnClickListener {
    public final AppCompatImageView image;
    public final TextView title;
    public final AnimeAdapter adapter;

    public ListItemViewHolder(AnimeAdapter adapter, View itemView) {
        super(itemView);
      this.adapter=adapter;
       image = itemView.findViewById(R.id.animeImage2);
       title = itemView.findViewById(R.id.animeTitle2);


       itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        int position = getAdapterPosition();
        // NO_POSITION means the row no longer maps to an item, for example while it is being
        // removed; returning here keeps items.get from being called with -1.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        final ListItem animeItem =
                this.adapter.items.get(
                        position
                );

        Intent intent =
                new Intent(
                        this.adapter.context,
                        Info_Activity_YO.class
                );
       intent.putExtra("title", animeItem.title);
       intent.putExtra("image", animeItem.imageUrl);
       intent.putExtra("detailUrl", animeItem.detailUrl);
       // The adapter may hold a non-Activity context, and starting an activity from one only works
       // with this flag.
       intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
       this.adapter.context.startActivity(intent);
    }

}
