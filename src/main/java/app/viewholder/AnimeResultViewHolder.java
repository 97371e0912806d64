/*
 * Holds the image and title views of one search-result card and opens the detail screen for the
 * tapped entry. The adapter's items list is read at the click position and cast to AnimeInfo, and
 * its fields are copied into string-keyed extras for Info_Activity_RO.
 */
package app.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_RO.Activity.Info_Activity_RO;

import app.adapter.MediaListAdapter;
import model.AnimeInfo;

public final class AnimeResultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final AppCompatImageView animeImage;
    public final TextView animeTitle;
    public final MediaListAdapter itemAdapter;

    @Override
    public final void onClick(View v) {
        // getAdapterPosition returns NO_POSITION while the item is being removed or the list is
        // being laid out again. The tap is then ignored instead of indexing the list with -1.
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Every item in this adapter must be an AnimeInfo; any other type fails the cast with
        // ClassCastException.
        AnimeInfo animeInfo = (AnimeInfo) itemAdapter.items.get(position);
        Intent intent = new Intent(itemAdapter.context, Info_Activity_RO.class);
        intent.putExtra("title", animeInfo.title);
        intent.putExtra("image", animeInfo.image);
        intent.putExtra("detailUrl", animeInfo.detailUrl);
        intent.putExtra("description", animeInfo.description);
        intent.putExtra("count_eps", animeInfo.countEps);
        intent.putExtra("type", animeInfo.type);
        intent.putExtra("year", animeInfo.year);
        intent.putExtra("genres", animeInfo.genres);
        // NEW_TASK is required when starting an activity from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        itemAdapter.context.startActivity(intent);
    }

    public AnimeResultViewHolder(MediaListAdapter itemAdapter, View itemView) {
        super(itemView);
        this.itemAdapter = itemAdapter;
        // Get the anime image view
        this.animeImage = itemView.findViewById(R.id.animeImage2);
        // Get the anime title text view
        this.animeTitle = itemView.findViewById(R.id.animeTitle2);
        itemView.setOnClickListener(this);
    }
}
