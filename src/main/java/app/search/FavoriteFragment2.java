/*
 * Builds the favourites grid screen. It inflates the layout, reads every stored favourite from a
 * FavoriteStore opened with argument 3, and turns each stored map into an AnimeEntry. When at
 * least one entry exists they go into a grid; otherwise the grid gets no layout manager and the
 * empty view is shown, and the progress bar is hidden in both cases. All of this happens in
 * createView, so the list is rebuilt only when the view is created, not in onResume.
 */
package app.search;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.MediaListAdapter;
import favorites.FavoriteStore;
import app.model.AnimeEntry;
import com.app.cimacloud.R;
import com.applovin.impl.hu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class FavoriteFragment2 extends BaseListFragment {
    public FavoriteStore favoritesStore;
    public GridLayoutManager layoutManager;
    public MediaListAdapter adapter;
    public LinearLayout emptyView;
    /**
     * Holds the AnimeEntry objects built from the store; it is cleared before each fill.
     */
    public ArrayList items;
    @Override
    public final void onResume() {
        super.onResume();
    }
    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.mylist_fragment, container, false);
        this.recyclerView = rootView.findViewById(R.id.recyclerView_favorite);
        this.items = new ArrayList();
        this.emptyView = rootView.findViewById(R.id.text_oprea);
        this.progressBar = rootView.findViewById(R.id.progressBar_favorite);
        this.favoritesStore = new FavoriteStore(getContext(), 3);
        // one grid column per 110dp of screen width
        int columns = hu.d(((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()).x
                / (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0f, this.getResources().getDisplayMetrics());
        getContext();
        // The column count above uses integer division, so the remainder is dropped: an x of 1080
        // px against 110dp at density 3.0 (330 px) gives 3 columns.
        this.layoutManager = new GridLayoutManager(getActivity(), columns);
        this.items.clear();
        this.recyclerView.setAdapter(this.adapter);
        ArrayList data = this.favoritesStore.getAll();
        for (int i = 0; i < data.size(); i++) {
            // Each map supplies name, location, designation and zid; replaceFirst removes only the
            // first "animezid" in location, so "animezid/x" becomes "/x".
            this.items.add(new AnimeEntry((String)((HashMap) data.get(i)).get("name"),
                       ((String)((HashMap) data.get(i)).get("location")).replaceFirst("animezid", ""),
                       (String)((HashMap) data.get(i)).get("designation" ),
                                              (String)((HashMap) data.get(i)).get("zid")));
        }
        this.progressBar.setVisibility(View.GONE);
        if (this.items.size() != 0) {
            this.adapter = new MediaListAdapter(this.getContext(), 13, this.items);
            this.recyclerView.setLayoutManager(this.layoutManager);
            this.recyclerView.setAdapter(this.adapter);
            // Reverses items in place, so they end up in the opposite order from the store's
            // getAll result.
            Collections.reverse(this.items);
            return rootView;
        }
        this.emptyView.setVisibility(View.VISIBLE);
        return rootView;
    }
}
