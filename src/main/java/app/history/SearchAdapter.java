/*
 * Adapter over a list of strings, one SearchHolder row each. Binding sets the row text and
 * attaches two listeners: a ServerClickListener built with the position and 2 on the image, and a
 * DownloadClickListener built with the text on the name.
 */
package app.history;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;

import app.adapter.DownloadClickListener;
import app.adapter.ServerClickListener;
import app.home4.ActivityHolder;
import app.server.callbacks.ViewInflater;

import java.util.ArrayList;
import java.util.List;

public final class SearchAdapter extends RecyclerView.Adapter {
    public ActivityHolder listener;
    public List items;

    public SearchAdapter() {
        // Starts empty. Callers fill or replace items and then notify the adapter so rows appear.
        this.items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        SearchHolder searchHolder = (SearchHolder) holder;
        // Every item must be a String, or this cast throws ClassCastException.
        String item = (String) this.items.get(position);
        searchHolder.nameView.setText(item);

        ServerClickListener searchListener = new ServerClickListener(this, position, 2);
        searchHolder.imageView.setOnClickListener(searchListener);

        DownloadClickListener downloadListener = new DownloadClickListener(this, item);
        searchHolder.nameView.setOnClickListener(downloadListener);


    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchHolder(this, ViewInflater.inflate(parent, R.layout.item_search, parent, false));
    }

}
