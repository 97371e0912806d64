package entries;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_SM.Activity.Info_Activity_SM;

import app.adapter.MediaListAdapter;

/**
 * Holder for MediaListAdapter type 24, built on item_anime. A click opens Info_Activity_SM for the
 * ListEntry at this row's position. Clicks are ignored while the adapter's list is empty.
 */
public final class OptionalGridHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MediaListAdapter adapter;
    public final ImageView image;
    public final TextView title;

    public OptionalGridHolder(MediaListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.image = itemView.findViewById(R.id.animeImage);
        this.title = itemView.findViewById(R.id.animeTitle);
        itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        if (adapter.items.size() != 0) {
            // The position is read at click time, so it follows the item's current place in the
            // adapter list.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            ListEntry entry = (ListEntry) adapter.items.get(position);
            Intent intent = new Intent(adapter.context, Info_Activity_SM.class);
            intent.putExtra("title", entry.title);
            intent.putExtra("image", entry.imageUrl);
            intent.putExtra("detailUrl", entry.detailUrl);
            // NEW_TASK lets startActivity work even when adapter.context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        }
    }
}
