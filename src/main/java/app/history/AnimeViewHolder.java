/*
 * Holds the image and title views of one anime row; tapping the row opens the info screen with
 * that row's title, image and detail URL.
 */
package app.history;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MediaListAdapter;
import app.model.AnimeItem;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.Info_Activity_MO;

public final class AnimeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MediaListAdapter listener;
    public final AppCompatImageView animeImage;
    public final TextView animeTitle;

    public AnimeViewHolder(MediaListAdapter mediaListAdapter, View view) {
        super(view);
        this.listener = mediaListAdapter;
        this.animeImage = (AppCompatImageView) view.findViewById(R.id.animeImage2);
        this.animeTitle = (TextView) view.findViewById(R.id.animeTitle2);
        // The whole row is the click target, not just the image or the title.
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // The position is read at click time, so a row that has moved since binding still opens
        // the right item; NO_POSITION means the holder is no longer tied to an item, and the click
        // is ignored.
        int adapterPosition = getAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        MediaListAdapter mediaListAdapter = this.listener;
        AnimeItem animeItem = (AnimeItem) mediaListAdapter.items.get(adapterPosition);
        Intent intent = new Intent(mediaListAdapter.context, Info_Activity_MO.class);
        intent.putExtra("title", animeItem.title);
        intent.putExtra("image", animeItem.image);
        String replace = animeItem.detailUrl;
        intent.putExtra("detailUrl", replace);
        intent.addFlags(268435456);
        mediaListAdapter.context.startActivity(intent);
    }
}
