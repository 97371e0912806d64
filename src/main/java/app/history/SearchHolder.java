/*
 * Holds the name text and image views of one search row, looked up by id in the item_search view
 * that SearchAdapter inflates. SearchAdapter fills these views and wires their click listeners.
 */
package app.history;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;

public final class  SearchHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final ImageView imageView;

    public SearchHolder(SearchAdapter adapter, View itemView) {
        super(itemView);
        this.nameView = itemView.findViewById(R.id.item_name);
        this.imageView = itemView.findViewById(R.id.item_image);

        FrameLayout historyTab = itemView.findViewById(R.id.home_history_tab);
    }

}
