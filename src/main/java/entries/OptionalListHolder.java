package entries;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_SM.Activity.Info_Activity_SM;

import app.adapter.MediaListAdapter;

/**
 * Holder for MediaListAdapter type 23, built on item_list. A click opens Info_Activity_SM for the
 * ListEntry at this row's position.
 */
public final class OptionalListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MediaListAdapter adapter;
    public final AppCompatImageView image;
    public final TextView title;

    public OptionalListHolder(MediaListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.image = itemView.findViewById(R.id.animeImage2);
        this.title = itemView.findViewById(R.id.animeTitle2);
        itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // The position is read at click time, so it follows the item's current place in the
        // adapter list.
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        ListEntry entry = (ListEntry) adapter.items.get(position);
        // Type 23 binds a null entry as an empty row, so a tap on such a row opens nothing.
        if (entry == null) {
            return;
        }
        Intent intent = new Intent(adapter.context, Info_Activity_SM.class);
        intent.putExtra("title", entry.title);
        intent.putExtra("image", entry.imageUrl);
        intent.putExtra("detailUrl", entry.detailUrl);
        // NEW_TASK lets startActivity work even when adapter.context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
