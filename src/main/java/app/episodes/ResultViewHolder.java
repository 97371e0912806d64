/*
 * A list row that opens Info_Activity_FS when tapped. The holder listens to its own row and looks
 * up the MediaItemE at the current adapter position only when clicked. That item's title, image
 * and detail URL go out as extras, with different view ids from the other result row.
 */
package app.episodes;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_FS.Activity.Info_Activity_FS;

import app.adapter.MediaListAdapter;

import model.MediaItemE;

public final class ResultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MediaListAdapter adapter;
    public final AppCompatImageView image;
    public final TextView titleText;

    public ResultViewHolder(MediaListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.image = (AppCompatImageView) itemView.findViewById(R.id.animeImage2);
        this.titleText = (TextView) itemView.findViewById(R.id.animeTitle2);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int pos = getAdapterPosition();
        MediaListAdapter adapter = this.adapter;
        // Rejects a position past the end as well as NO_POSITION. For example, position 5 with 5
        // items returns without starting anything.
        if (pos == RecyclerView.NO_POSITION || pos >= adapter.items.size()) {
            return;
        }

        MediaItemE item = (MediaItemE) adapter.items.get(pos);
        Intent intent = new Intent(adapter.context, Info_Activity_FS.class);
        intent.putExtra("title", item.title);
        intent.putExtra("image", item.image);
        intent.putExtra("detailUrl", item.detailUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NEW_TASK lets the start succeed from a context that is not an Activity.
        adapter.context.startActivity(intent);
    }
}
