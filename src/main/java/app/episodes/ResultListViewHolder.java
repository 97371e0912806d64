/*
 * A list row that opens Info_Activity_FS for its item when tapped. The holder registers itself as
 * the row's click listener. It reads the current adapter position at tap time and passes the
 * title, image and detail URL of the MediaItemE there as extras.
 */
package app.episodes;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_FS.Activity.Info_Activity_FS;

import app.adapter.MediaListAdapter;

import model.MediaItemE;

public final class ResultListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MediaListAdapter adapter;
    public final ImageView image;
    public final TextView titleText;

    public ResultListViewHolder(MediaListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.image = (ImageView) itemView.findViewById(R.id.animeImage);
        this.titleText = (TextView) itemView.findViewById(R.id.animeTitle);
        // The item is looked up at click time rather than stored at bind, so a recycled holder
        // opens whatever item now sits at its position.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        MediaListAdapter adapter = this.adapter;
        // An empty list means there is nothing to open. NO_POSITION covers a row that is being
        // removed or is not yet laid out.
        if (adapter.items.size() != 0) {
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            MediaItemE item = (MediaItemE) adapter.items.get(pos);
            Intent intent = new Intent(adapter.context, Info_Activity_FS.class);
            intent.putExtra("title", item.title);
            intent.putExtra("image", item.image);
            intent.putExtra("detailUrl", item.detailUrl);
            // NEW_TASK allows the start when adapter.context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        }
    }
}
