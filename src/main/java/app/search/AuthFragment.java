/*
 * Builds a grid screen from the rows of a FavoriteStore opened with argument 1. createView
 * inflates the layout and sizes the grid so each column is about 110 dp wide. It turns every
 * stored row into an AnimeEntry, removing the first "animezid" from its location. It then either
 * attaches a MediaListAdapter or shows the empty view. The progress bar is hidden once the rows
 * are read, whichever branch follows.
 */
package app.search;

import android.content.Context;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.cimacloud.R;
import com.applovin.impl.hu;
import favorites.FavoriteStore;
import app.adapter.MediaListAdapter;
import app.model.AnimeEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class AuthFragment extends BaseListFragment {
    public LinearLayout emptyView;

    public MediaListAdapter adapter;

    public FavoriteStore dataSource;
    public GridLayoutManager layoutManager;

    /**
     * Untyped list of AnimeEntry objects, filled fresh on each createView call and reversed in
     * place at the end.
     */
    public ArrayList items;



    @Override

    public final View createView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.mylist_fragment, container, false);
        recyclerView = root.findViewById(R.id.recyclerView_favorite);
        items = new ArrayList();
        emptyView = root.findViewById(R.id.text_oprea);
        progressBar = root.findViewById(R.id.progressBar_favorite);

        dataSource = new FavoriteStore(getContext(), 1);
        // determine span count
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        Point resolute = hu.d(d);

        // width of column in pixels
        float columnWidth = TypedValue.applyDimension(1, 110, getResources().getDisplayMetrics());
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 110 dp is converted to pixels before the
        // integer division. At density 2.0 that is 220 px, and a display x of 1080 gives 1080 /
        // 220 = 4 columns, with the remainder dropped.
        int spanCount = resolute.x / (int) columnWidth;
        layoutManager = new GridLayoutManager(getActivity(), spanCount);


        items.clear();

        recyclerView.setAdapter(adapter);
        ArrayList<HashMap<String, String>> rows = dataSource.getAll();
        for (int i = 0; i < rows.size(); i++) {
            // Each row map must hold a "location" value, since replaceFirst is called on it. Only
            // the first "animezid" is stripped, so "animezid/a1" becomes "/a1" and any later match
            // stays.
            AnimeEntry anime = new AnimeEntry(rows.get(i).get("name"),
                    rows.get(i).get("location").replaceFirst("animezid", ""), rows.get(i).get("designation"),
                    rows.get(i).get("zid")

            );
            items.add(anime);


        }

        progressBar.setVisibility(View.GONE);

        // An empty store never sets the layout manager or the new adapter; it only reveals
        // emptyView.
        if (items.size() != 0) {

            adapter = new MediaListAdapter(getContext(), 13, items);


            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);


            // Reverses items in place after the adapter has been created with it and attached to
            // the list.
            Collections.reverse(items);

        } else {
            emptyView.setVisibility(View.VISIBLE);
        }


        return root;


    }



    @Override
    public final void onResume() {

        super.onResume();

    }

}
