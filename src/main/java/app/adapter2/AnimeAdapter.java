/*
 * Binds a list of ListItem entries to RecyclerView rows, choosing one of two row layouts by the
 * viewType fixed at construction. onCreateViewHolder and onBindViewHolder both switch on that
 * stored viewType, not the per-position value RecyclerView passes in. So every row in one adapter
 * gets the same holder class, and the casts made during binding always match the holder that was
 * created. Each row shows its item's title and loads its imageUrl through Glide with one shared
 * RequestOptions. The holders read items and context back from this adapter to handle taps.
 */
package app.adapter2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.server.callbacks.ViewInflater;

import model.ListItem;

import java.util.ArrayList;

public final class AnimeAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Held by reference and read by the holders, which index it by adapter position when a row is
     * tapped.
     */
    public final ArrayList<ListItem> items;
    /**
     * Built once in the constructor and applied to every image load, so all rows share the same
     * placeholder and crop settings.
     */
    public final RequestOptions requestOptions;
    public final int viewType;
    public AnimeAdapter( Context context,int viewType,ArrayList<ListItem> items) {
        super();
        this.viewType=viewType;
        switch (viewType){
            case 1:
                this.items = items;
                this.context = context;
                // Options start from ViewInflater.newImageOptions for this list. loading_shape is
                // then shown until each image arrives, and centre cropping makes the picture fill
                // its ImageView.
                this.requestOptions = ((RequestOptions) ((RequestOptions) ((RequestOptions) ViewInflater.newImageOptions(items)).placeholder(R.drawable.loading_shape)).centerCrop());
                break;
            default:
                this.items = items;
                this.context = context;
              this.requestOptions = ((RequestOptions) ((RequestOptions) ((RequestOptions) ViewInflater.newImageOptions(items)).placeholder(R.drawable.loading_shape)).centerCrop());
                break;

        }

    }

    @Override
    public int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
            return this.items.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        android.view.View view;
        // Stored viewType 0 builds an AnimeViewHolder on item_anime; any other value builds a
        // ListItemViewHolder on item_list. The viewType parameter plays no part.
        switch (this.viewType) {
            case 0: {

                view = ViewInflater.inflate(parent, R.layout.item_anime, parent, false);
                return new AnimeViewHolder(this, view);
            }
            default: {

                view = ViewInflater.inflate(parent, R.layout.item_list, parent, false);

                return new ListItemViewHolder(this, view);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItem animeItem;
        // Must take the same branch as onCreateViewHolder, because the cast below assumes that
        // holder class; a holder from the other branch would throw ClassCastException.
        switch (this.viewType) {
            case 0: {
                AnimeViewHolder mholder = (AnimeViewHolder) holder;
                animeItem = this.items.get(position);
                mholder.title.setText(animeItem.title);

                // Glide clears any earlier request on the same target, so a recycled row does not
                // end up showing the previous item's picture once the new load finishes.
                Glide.with(this.context)
                        .load(animeItem.imageUrl)
                        .apply(this.requestOptions)
                        .into(mholder.image);
                break;
            }
            default: {
                ListItemViewHolder mholder = (ListItemViewHolder) holder;
                animeItem = this.items.get(position);
                mholder.title.setText(animeItem.title);
                Glide.with(this.context)
                        .load(animeItem.imageUrl)
                        .apply(this.requestOptions)
                        .into(mholder.image);
                break;
            }

        }
    }
}
