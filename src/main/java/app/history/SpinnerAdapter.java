/*
 * Supplies spinner rows that show the name of each ListEntry in the given list; a null list gives
 * no rows.
 */
package app.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.model.ListEntry;

import com.app.cimacloud.R;

import java.util.List;

public final class SpinnerAdapter extends BaseAdapter {
    public final List items;
    public final Context context;

    public SpinnerAdapter(Context context, List list) {
        this.context = context;
        this.items = list;
    }

    @Override
    public final int getCount() {
        List list = this.items;
        return list != null ? list.size() : 0;
    }

    /**
     * Returns the position boxed as an Integer, not the entry; callers that need the ListEntry
     * must read items themselves.
     */
    @Override
    public final Object getItem(int i) {
        return Integer.valueOf(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // Each call inflates a new row, and the view passed in is not used.
        View view2 = LayoutInflater.from(this.context).inflate(R.layout.spinner_item, viewGroup, false);
        ((TextView) view2.findViewById(R.id.name)).setText(((ListEntry) this.items.get(i)).name);
        return view2;
    }
}
