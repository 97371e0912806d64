/*
 * Shows one anime card's poster and title. When the card is tapped, it opens Info_Activity_PO with
 * the item's title, image, detail URL and type. The constructor registers the holder itself as the
 * row's click listener.
 */
package links;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MediaListAdapter;
import app.model.LinkItemC;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_PO.Activity.Info_Activity_PO;

public final class LinkAnimeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MediaListAdapter owner;
    public final TextView titleView;
    public final ImageView posterView;

    public LinkAnimeHolder(MediaListAdapter adapter, View view) {
        super(view);
        this.owner = adapter;
        ImageView cardimage = view.findViewById(R.id.animeImage);
        this.posterView = cardimage;
        TextView cardtitle = view.findViewById(R.id.animeTitle);
        this.titleView = cardtitle;
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        MediaListAdapter owner = this.owner;
        // An empty list leaves nothing to open, so the click is ignored.
        if (owner.items.size() != 0) {
            // NO_POSITION means the row was removed or its position is pending layout.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            LinkItemC item = (LinkItemC) owner.items.get(position);
            Intent intent = new Intent(owner.context, Info_Activity_PO.class);
            intent.putExtra("title", item.title);
            intent.putExtra("image", item.image);
            intent.putExtra("detailUrl", item.detailUrl);
            intent.putExtra("type", item.type);
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets the start succeed when owner.context
            // is not an Activity.
            intent.addFlags(268435456);
            owner.context.startActivity(intent);
        }
    }
}
