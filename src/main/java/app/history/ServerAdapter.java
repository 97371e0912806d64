/*
 * Shows one row per VideoSource with its name and a choose button; button clicks go to a
 * ServerClickListener2 that holds the row position and this adapter.
 */
package app.history;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ServerClickListener2;
import app.model.mo.VideoSource;
import app.server.callbacks.ViewInflater;

import com.app.cimacloud.R;

import java.util.ArrayList;

public final class ServerAdapter extends RecyclerView.Adapter {
    public final ArrayList servers;
    public final Context context;
    public long lastClickId = 0;

    public ServerAdapter(Context context, ArrayList arrayList) {
        this.context = context;
        this.servers = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.servers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The list must hold VideoSource objects and the holder must come from onCreateViewHolder,
        // or the casts throw.
        ServerViewHolder viewHolder = (ServerViewHolder) holder;
        viewHolder.serverText.setText(((VideoSource) this.servers.get(i)).name);
        // A new listener is made on each bind so that it carries the position currently bound.
        viewHolder.chooseButton.setOnClickListener(new ServerClickListener2(i, 7, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewInflater.inflate(viewGroup, R.layout.item_server_eposied, viewGroup, false);
        return new ServerViewHolder(view);
    }
}
