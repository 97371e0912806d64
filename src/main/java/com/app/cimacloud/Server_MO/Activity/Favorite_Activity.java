package com.app.cimacloud.Server_MO.Activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MediaListAdapter;
import app.model.AnimeEntry;

import com.app.cimacloud.R;
import com.applovin.impl.hu;

import favorites.FavoriteStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * The favourites the info screens save (FavoriteStore opened with 5), newest first, as a grid; a
 * tap opens the title's info screen. The list is read again each time the screen comes back.
 */
public class Favorite_Activity extends AppCompatActivity {
    public final ArrayList<AnimeEntry> items = new ArrayList<>();
    public RecyclerView recyclerView;
    public TextView emptyText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_list);
        ((TextView) findViewById(R.id.text_saved_title)).setText(R.string.favourites);
        ((ImageView) findViewById(R.id.back_saved)).setOnClickListener(view -> finish());
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_saved);
        emptyText = (TextView) findViewById(R.id.text_saved_empty);
        // One grid column per 110dp of screen width.
        int spanCount = hu.d(getWindowManager().getDefaultDisplay()).x
                / (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0f, getResources().getDisplayMetrics());
        recyclerView.setLayoutManager(new GridLayoutManager(this, Math.max(1, spanCount)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadFavorites();
    }

    /** Reads the stored rows in the same way as the list tabs do and shows them. */
    public final void loadFavorites() {
        items.clear();
        ArrayList<HashMap<String, String>> rows = new FavoriteStore(this, 5).getAll();
        for (int i = 0; i < rows.size(); i++) {
            HashMap<String, String> row = rows.get(i);
            items.add(new AnimeEntry(row.get("name"), row.get("location").replaceFirst("animezid", ""),
                    row.get("designation"), row.get("zid")));
        }
        Collections.reverse(items);
        recyclerView.setAdapter(new MediaListAdapter(this, 13, items));
        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
