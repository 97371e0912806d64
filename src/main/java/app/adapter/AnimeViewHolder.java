/*
 * Opens a detail screen when a media row is tapped: the holder finds the row's image and title
 * views, and on a tap it reads the InfoItem at its current adapter position and passes that item's
 * title, image URL and detail URL to Info_Activity_BO.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_BO.Activity.Info_Activity_BO;

import info.InfoItem;

public final class AnimeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MediaListAdapter adapter;
    public final AppCompatImageView imageView;
    public  final TextView titleView;
    /**
     * Registers itself as the click listener for the whole row view, so a tap anywhere on the row
     * reaches onClick.
     */
    public AnimeViewHolder(MediaListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        imageView = view.findViewById(R.id.animeImage2);
        titleView= view.findViewById(R.id.animeTitle2);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int position = getAdapterPosition();
        // getAdapterPosition gives NO_POSITION while the holder has no valid position in the data,
        // and returning here keeps items.get from being called with it.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The adapter's list must hold an InfoItem at this index, or the cast throws
        // ClassCastException.
        InfoItem item = (InfoItem) adapter.items.get(position);
        Intent intent = new Intent(adapter.context, Info_Activity_BO.class);
        intent.putExtra("title", item.title);
        intent.putExtra("image", item.imageUrl);
        intent.putExtra("detailUrl", item.detailUrl);
        // The flag lets startActivity succeed from a context that is not an Activity.
        intent.addFlags(268435456); // Intent.FLAG_ACTIVITY_NEW_TASK
        adapter.context.startActivity(intent);
    }
}
