/*
 * Sets up a search screen. onCreate finds the list, progress and offline views and reads three
 * intent extras. It sets up the toolbar and builds a GridLayoutManager whose column count comes
 * from the screen width. onCreateOptionsMenu opens the toolbar search field and hands its
 * expand/collapse and query-text events to helper listeners. setupViews switches the screen to the
 * offline message, using views that onCreate assigns.
 */
package com.app.cimacloud.Server_BO.Activity;

import android.graphics.Point;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.cimacloud.R;
import com.applovin.impl.hu;

import app.adapter.MediaListAdapter;
import app.ads.BaseListActivity;
import app.server.callbacks.MenuCollapseListener;

import strings.StringDecoder;

import ud.ViewBridge;

import java.util.ArrayList;

/**
 * Search activity built on BaseListActivity, which supplies recyclerView, animationView and
 * progressBar; this class assigns them in onCreate.
 */
public class SearchActivity_BO extends BaseListActivity {

    public TextView offlineText;
    public GridLayoutManager gridLayoutManager;
    public MediaListAdapter adapter;
    /**
     * Raw list created empty in onCreate; it starts with no entries each time the activity is
     * created.
     */
    public ArrayList items;
    public String extraType, extraId, extraTitle, query;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search;
    }

    /**
     * Shows the offline text and hides the loading animation; offlineText and animationView are
     * assigned in onCreate, so calling this before onCreate would throw a NullPointerException.
     */
    @Override
    public final void setupViews() {

        offlineText.setText(getResources().getString(R.string.internet));
        offlineText.setVisibility(View.VISIBLE);
        animationView.setVisibility(View.GONE);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = findViewById(R.id.recyclerview_search);
        offlineText = findViewById(R.id.text_oprea);
        items = new ArrayList<>();
        animationView = findViewById(R.id.prog_search);
        progressBar = findViewById(R.id.prog_search_pagin);
        getSharedPreferences(StringDecoder.decode(-6849430189165353788L), MODE_PRIVATE);
        // The three extras are null when the starting intent did not supply them; nothing here
        // checks for that.
        extraTitle = getIntent().getStringExtra(StringDecoder.decode(-6849430210640190268L));
        extraId = getIntent().getStringExtra(StringDecoder.decode(-6849430244999928636L));
        extraType = getIntent().getStringExtra(StringDecoder.decode(-6849430287949601596L));
        Toolbar toolbar = findViewById(R.id.topAppBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(-6849430326604307260L));


        Display display = ((WindowManager) getSystemService(StringDecoder.decode(-6849430330899274556L))).getDefaultDisplay();
        Point size = hu.d(display);
        int screenWidthPx = size.x;

        float desiredItemWidthDp = 110;
        // Converts the fixed 110 dp item width to pixels with the display density, e.g. density
        // 2.625 gives 288 px.
        int desiredItemWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, desiredItemWidthDp, getResources().getDisplayMetrics());

        // Number of grid columns that fit the screen width
        int spanCount = screenWidthPx / desiredItemWidthPx;

        // Continuing the example, a 1080 px wide screen gives 1080 / 288 = 3 columns, since
        // integer division drops the .75; a screen narrower than one item would give 0 columns.
        gridLayoutManager = new GridLayoutManager(this, spanCount);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);
        MenuItem searchItem = menu.findItem(R.id.app_bar_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // The view is expanded before the expand listener is attached, so MenuCollapseListener
        // does not receive this first expansion.
        searchItem.expandActionView();
        // Lifting the maximum width lets the search field stretch over the whole toolbar instead
        // of its default cap.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.requestFocus();

        searchItem.setOnActionExpandListener(new MenuCollapseListener(this, 0));
        searchView.setQueryHint(getResources().getString(R.string.search1));

        // Submitted and changed query text goes to ViewBridge in mode 22, which does the actual
        // searching.
        searchView.setOnQueryTextListener(new ViewBridge(this,22));
        return true;
    }

}
