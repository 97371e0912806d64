/*
 * Shows one list-style row's image and title, listens for its own clicks, and opens
 * Info_Activity_PO with the tapped LinkItemC's title, image, detail URL and type.
 */
package links;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MediaListAdapter;
import app.model.LinkItemC;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_PO.Activity.Info_Activity_PO;

public final class LinkListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MediaListAdapter owner;
    public final TextView titleView;
    public final AppCompatImageView imageView;

    public LinkListHolder(MediaListAdapter adapter, View view) {
        super(view);
        this.owner = adapter;
        AppCompatImageView cardimage = view.findViewById(R.id.animeImage2);
        this.imageView = cardimage;
        TextView cardtitle = view.findViewById(R.id.animeTitle2);
        this.titleView = cardtitle;
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // Only the NO_POSITION check guards the lookup here; there is no separate empty-list test,
        // so position must index owner.items.
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        MediaListAdapter owner = this.owner;
        LinkItemC item = (LinkItemC) owner.items.get(position);
        Intent intent = new Intent(owner.context, Info_Activity_PO.class);
        intent.putExtra("title", item.title);
        intent.putExtra("image", item.image);
        intent.putExtra("detailUrl", item.detailUrl);
        intent.putExtra("type", item.type);
        // FLAG_ACTIVITY_NEW_TASK (268435456) is required to start an activity from a non-Activity
        // context.
        intent.addFlags(268435456);
        owner.context.startActivity(intent);
    }
}
