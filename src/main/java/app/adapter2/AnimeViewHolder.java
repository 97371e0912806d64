/*
 * Holds the image and title views of an item_anime row and opens the detail screen when the row is
 * tapped. On a tap it looks up the row's current adapter position in the adapter's items list. It
 * then starts Info_Activity_YO with that item's title, image URL and detail URL as extras.
 */
package app.adapter2;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_YO.Activity.Info_Activity_YO;

import model.ListItem;

public final class AnimeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView image;
    public final TextView title;
    public final AnimeAdapter adapter;

    public AnimeViewHolder(AnimeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter=adapter;
        image = itemView.findViewById(R.id.animeImage);
        title = itemView.findViewById(R.id.animeTitle);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps on an empty list are ignored. NO_POSITION is also ignored; it is reported while the
        // row is being removed or changes are pending, and it would otherwise index the list with
        // -1.
        if (this.adapter.items.size() != 0) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            final ListItem animeItem = this.adapter.items.get(position);

            Intent intent = new Intent(this.adapter.context, Info_Activity_YO.class);
            intent.putExtra("title", animeItem.title);
            intent.putExtra("image", animeItem.imageUrl);
            intent.putExtra("detailUrl", animeItem.detailUrl);
            // Needed because the adapter's context may not be an Activity, and starting an
            // activity from a non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.adapter.context.startActivity(intent);
        }
    }
}
