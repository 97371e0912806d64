package com.app.cimacloud.Server_MO.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.history.HistoryAdapter;
import app.model.AnimeEntry;

import com.app.cimacloud.R;

import favorites.FavoriteStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * The watch history (FavoriteStore opened with 6), newest first. A tap opens the title's info
 * screen; the row's delete icon asks and then removes it (HistoryAdapter). The list is read again
 * each time the screen comes back.
 */
public class History_Activity extends AppCompatActivity {
    public final ArrayList<AnimeEntry> items = new ArrayList<>();
    public RecyclerView recyclerView;
    public TextView emptyText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_list);
        ((TextView) findViewById(R.id.text_saved_title)).setText(R.string.history);
        // g.b_2 case 23 closes this screen.
        ((ImageView) findViewById(R.id.back_saved)).setOnClickListener(new g.b_2(this, 23));
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_saved);
        emptyText = (TextView) findViewById(R.id.text_saved_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadHistory();
    }

    /** Reads the stored rows in the same way as the list tabs do and shows them. */
    public final void loadHistory() {
        items.clear();
        ArrayList<HashMap<String, String>> rows = new FavoriteStore(this, 6).getAll();
        for (int i = 0; i < rows.size(); i++) {
            HashMap<String, String> row = rows.get(i);
            items.add(new AnimeEntry(row.get("name"), row.get("location").replaceFirst("animezid", ""),
                    row.get("designation"), row.get("zid")));
        }
        Collections.reverse(items);
        recyclerView.setAdapter(new HistoryAdapter(this, items));
        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
