/*
 * Loads the saved favorites from a FavoriteStore, turns each stored map into an AnimeEntry and
 * shows them in a RecyclerView grid sized to the screen width. createView does all the work in one
 * pass. It binds the views and reads the store, then hides the progress bar. Next it either
 * attaches a MediaListAdapter over the list or, when the store is empty, shows the empty-state
 * layout.
 */
package app.search;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.applovin.impl.hu;

import app.adapter.MediaListAdapter;
import favorites.FavoriteStore;
import app.model.AnimeEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class FavoritesFragment extends BaseListFragment {

    public GridLayoutManager gridLayoutManager;
    public ArrayList<AnimeEntry> favoriteItems;
    public MediaListAdapter favoriteAdapter;
    public FavoriteStore favoriteStore;
    public LinearLayout emptyStateLayout;

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(com.app.cimacloud.R.layout.mylist_fragment, container, false);

        // recyclerView and progressBar are inherited from BaseListFragment and must be bound here
        // before anything below uses them.
        recyclerView = view.findViewById(com.app.cimacloud.R.id.recyclerView_favorite);
        this.favoriteItems = new ArrayList<>();
        this.emptyStateLayout = (LinearLayout) view.findViewById(com.app.cimacloud.R.id.text_oprea);
        this.progressBar = view.findViewById(com.app.cimacloud.R.id.progressBar_favorite);
        this.favoriteStore = new FavoriteStore(getContext(), 2);
        // one column per 110dp of screen width
        int spanCount = hu.d(((WindowManager) getActivity().getSystemService("window")).getDefaultDisplay()).x / ((int) TypedValue.applyDimension(1, 110.0f, getResources().getDisplayMetrics()));
        // The span count above uses integer division, so partial columns are dropped: a 1080 px
        // wide display at density 3 gives 110 dp = 330 px, and 1080 / 330 = 3 columns.
        this.gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        favoriteItems.clear();
        recyclerView.setAdapter(favoriteAdapter);

        // Each map is read by the keys name, location, designation and zid. Only the first
        // "animezid" in location is removed, so "animezidanimezidX" becomes "animezidX". A map
        // with no location makes the replaceFirst call throw NullPointerException.
        ArrayList<HashMap<String, String>> items = this.favoriteStore.getAll();
        for (int i = 0; i < items.size(); i++) {

            AnimeEntry item = new AnimeEntry(
                    (String) ((HashMap) items.get(i)).get("name"),
                    ((String) ((HashMap) items.get(i)).get("location")).replaceFirst("animezid", ""),
                    (String) ((HashMap) items.get(i)).get("designation"),
                    (String) ((HashMap) items.get(i)).get("zid"));
            favoriteItems.add(item);
        }

        // Hidden once the store has been read, whether or not it held any entries.
        progressBar.setVisibility(View.GONE);

        if ((double) this.favoriteItems.size() != 0.0d) {
            MediaListAdapter favoriteAdapter = new MediaListAdapter(getContext(), 13, this.favoriteItems);
            this.favoriteAdapter = favoriteAdapter;
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(this.favoriteAdapter);
            // Reverses the order getAll returned; the adapter was built over this same list
            // object.
            Collections.reverse(this.favoriteItems);
        } else {
            LinearLayout linearLayout = this.emptyStateLayout;
            linearLayout.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
