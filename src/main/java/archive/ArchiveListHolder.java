/*
 * Holds the image and title views of one archive-list row and opens Info_Activity_PM for the row's
 * AnimeItem when tapped. The title, image and detailUrl go along as extras. Unlike the other row
 * holder, it uses the animeImage2 and animeTitle2 ids and has no empty-list check.
 */
package archive;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MediaListAdapter;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_PM.Activity.Info_Activity_PM;

import model.AnimeItem;

public final class ArchiveListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final AppCompatImageView animeImage;
    public final TextView animeTitle;
    public final MediaListAdapter adapter;

    public ArchiveListHolder(  MediaListAdapter adapter,View itemView) {
        super(itemView);
        this.adapter = adapter;
        animeImage = itemView.findViewById(R.id.animeImage2);
        animeTitle = itemView.findViewById(R.id.animeTitle2);
        // The holder itself handles the row's taps, resolving the item from its current adapter
        // position.
        itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        int position = getAdapterPosition();
        // NO_POSITION means the row is being removed or its layout is pending, so there is no item
        // to open.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The cast requires every element of adapter.items to be an AnimeItem.
        AnimeItem item = (AnimeItem) adapter.items.get(position);
        Intent intent = new Intent(adapter.context, Info_Activity_PM.class);
        intent.putExtra("title", item.title);
        intent.putExtra("image", item.image);
        intent.putExtra("detailUrl", item.detailUrl);
        // NEW_TASK lets the start succeed when adapter.context is not an Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
