/*
 * Builds the history list's rows. Each AnimeEntry becomes a HistoryHolder whose title is set,
 * whose image is loaded with Glide and whose delete button gets a fresh listener. The row count
 * and each bound entry are read from the list on demand, and one RequestOptions made in the
 * constructor is reused for the default image loads.
 */
package app.history;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;

import app.server.callbacks.ViewInflater;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import app.model.AnimeEntry;
import com.bumptech.glide.request.RequestOptions;
import strings.StringDecoder;

import java.util.ArrayList;

/**
 * Adapter over AnimeEntry rows. The list is kept by reference, so changes made to it elsewhere
 * show only after a notify call.
 */
public final class HistoryAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList items;
    public final RequestOptions requestOptions;

    public HistoryAdapter(Context context, ArrayList items) {

        new ArrayList<>();

        this.items = items;
        this.context = context;

        // Made once, adding a loading placeholder and centerCrop to what
        // ViewInflater.newImageOptions returns. The casts restore the RequestOptions type after
        // each chained call.
        requestOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) ViewInflater.newImageOptions(this.items)).placeholder(R.drawable.loading_shape)).centerCrop();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_history, parent, false);
        return new HistoryHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        HistoryHolder holder2 = (HistoryHolder) holder;
        AnimeEntry item = (AnimeEntry) this.items.get(position);

        holder2.titleView.setText(item.title);

        Context context = this.context;
        ImageView imageView = holder2.imageView;
        String image = item.image;

        // server0 may be null here: both marker tests check for null first, so an entry without a
        // server falls through to the default load.
        String server0 = item.server;

        // Some servers load their images through their own loader
        /** @noinspection SpellCheckingInspection*/
        if (server0 != null && server0.contains(StringDecoder.decode(-6849701158652058428L))) {

            // Entries matching either of the two markers load plain, without requestOptions, so
            // they get no placeholder and no centerCrop.
            RequestManager glideLibrary = Glide.with(context);
            glideLibrary.load(image).into(imageView);

        } else {
            /** @noinspection SpellCheckingInspection*/
            if (server0 != null && server0.contains(StringDecoder.decode(-6849701197306764092L))) {
                RequestManager glideLibrary = Glide.with(context);
                glideLibrary.load(image).into(imageView);

            } else {
                Glide.with(context).load(image).apply(requestOptions).into(imageView);

            }
        }

        // A new listener is made on every bind with this adapter and the holder. It replaces any
        // listener set when the recycled holder showed another row.
        androidx.appcompat.widget.c_2  parentAdapter = new androidx.appcompat.widget.c_2(this, 17, holder2);
        holder2.deleteButton.setOnClickListener(parentAdapter);

    }

}
