/*
 * Binds one grid cell to its cover image and title views, and turns a tap on the cell into a
 * launch of Info_Activity_SO for that item. The tapped AnimeItem is looked up by the holder's
 * current adapter position in the adapter's list. Its title, image, URLs, description, episode
 * count, type, year and genres travel as string-keyed intent extras.
 */
package app.ui.episodes;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_SO.Activity.Info_Activity_SO;

import app.adapter.MediaListAdapter;

import model.AnimeItem;

public final class AnimeGridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final AppCompatImageView image;

    public final TextView title;

    public final MediaListAdapter adapter;

    public AnimeGridViewHolder(MediaListAdapter mediaListAdapter, View view) {
        super(view);
        this.adapter = mediaListAdapter;
        this.image = (AppCompatImageView) view.findViewById(R.id.animeImage2);
        this.title = (TextView) view.findViewById(R.id.animeTitle2);
        // The holder listens on the whole item view, so a tap anywhere in the cell reaches
        // onClick.
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        int adapterPosition = getAdapterPosition();
        // A holder no longer tied to an item, for example after its item was removed, reports
        // NO_POSITION, which would throw if used as a list index.
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        MediaListAdapter mediaListAdapter = this.adapter;
        // The cast requires the adapter's list to hold an AnimeItem at this index.
        AnimeItem animeItem = (AnimeItem) mediaListAdapter.items.get(adapterPosition);
        Intent intent = new Intent(mediaListAdapter.context, Info_Activity_SO.class);
        intent.putExtra("title", animeItem.title);
        intent.putExtra("image", animeItem.image);
        intent.putExtra("detailUrl", animeItem.detailUrl);
        intent.putExtra("description", animeItem.description);
        intent.putExtra("count_eps", animeItem.count_eps);
        intent.putExtra("type", animeItem.type);
        intent.putExtra("year", animeItem.year);
        intent.putExtra("genres", animeItem.genres);
        intent.putExtra("sourceUrl", animeItem.sourceUrl);
        intent.addFlags(268435456);
        mediaListAdapter.context.startActivity(intent);
    }
}
