/*
 * Shows one poster cell for MediaListAdapter and opens a detail screen when the cell is tapped.
 * The holder keeps only its two views and its adapter. On a click it reads the adapter's items
 * list and context, so the item shown and the item opened come from the same list position.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.InfoItem;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_BO.Activity.Info_Activity_BO;

public final class AnimeViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MediaListAdapter adapter;
    public final ImageView imageView;
    public final TextView titleView;

    public AnimeViewHolder2(MediaListAdapter mediaListAdapter, View view) {
        super(view);
        this.adapter = mediaListAdapter;
        View image = view.findViewById(R.id.animeImage);
        this.imageView = (ImageView) image;
        View title = view.findViewById(R.id.animeTitle);
        this.titleView = (TextView) title;
        view.setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MediaListAdapter mediaListAdapter = this.adapter;
        // An empty list leaves nothing to open, so this returns before any position lookup.
        if (mediaListAdapter.items.size() == 0) {
            return;
        }
        int adapterPosition = getAdapterPosition();
        // NO_POSITION is -1, and passing it to get would throw IndexOutOfBoundsException.
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // The cast holds only while the list holds InfoItem elements.
        InfoItem infoItem = (InfoItem) mediaListAdapter.items.get(adapterPosition);
        Intent intent = new Intent(mediaListAdapter.context, Info_Activity_BO.class);
        intent.putExtra("title", infoItem.title);
        intent.putExtra("image", infoItem.imageUrl);
        intent.putExtra("detailUrl", infoItem.detailUrl);
        intent.addFlags(268435456);
        mediaListAdapter.context.startActivity(intent);
    }
}
