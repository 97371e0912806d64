/*
 * Runs the search screen on top of BaseListActivity. That base class takes the layout from
 * getLayoutId and owns recyclerView, animationView and progressBar, which onCreate binds after
 * super.onCreate. onCreate also reads the key type and key extras, sets the toolbar title and
 * computes a grid column count from the display width. onCreateOptionsMenu expands the search
 * action view and hands query text to an ActivityHolder with code 16 and collapse events to a
 * MenuCollapseListener with code 14. setupViews shows the internet message and hides the loading
 * animation.
 */
package com.app.cimacloud.Server_YO.Activity;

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
import androidx.recyclerview.widget.RecyclerView;

import app.ads.BaseListActivity;
import app.adapter2.AnimeAdapter;
import app.home4.ActivityHolder;
import app.server.callbacks.MenuCollapseListener;

import com.app.cimacloud.R;
import com.applovin.impl.hu;

import java.util.ArrayList;

import strings.StringDecoder;

public class SearchActivity_YO extends BaseListActivity {
    public TextView text_oprea;
    public ArrayList searchResults;
    public String query;
    public GridLayoutManager gridLayoutManager;

    public String KeyType;
    public String KEY;
    public AnimeAdapter searchAdapter;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The views below are looked up after super.onCreate, so the layout must already be set by
        // then.
        super.onCreate(savedInstanceState);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_search);

        text_oprea=findViewById(R.id.text_oprea);
        searchResults = new ArrayList<>();
        animationView=findViewById(R.id.prog_search);
        progressBar = findViewById(R.id.prog_search_pagin);

        getSharedPreferences(StringDecoder.decode(-6848891703345650492L), MODE_PRIVATE);

        KeyType = getIntent().getStringExtra(StringDecoder.decode(-6848891724820486972L));
        KEY=getIntent().getStringExtra(StringDecoder.decode(-6848891759180225340L));

        Toolbar toolbar = findViewById(R.id.topAppBar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(StringDecoder.decode(-6848891819309767484L));
        WindowManager windowManager = (WindowManager) getSystemService(StringDecoder.decode(-6848891823604734780L));
        Display display = windowManager.getDefaultDisplay();
        Point point = hu.d(display);
        float columnNameDp = 110.0f;

// Convert the dimension in dp to pixels
        int columnNameInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, columnNameDp, getResources().getDisplayMetrics());

// Calculate number of columns
        int columnCount = point.x / columnNameInPx;

// Set up GridLayoutManager with the calculated column count
        gridLayoutManager = new GridLayoutManager(this, columnCount);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);

        MenuItem myActionMenuItem = menu.findItem(R.id.app_bar_search);
        SearchView searchView = (SearchView)  myActionMenuItem.getActionView();
        // The view is expanded before the expand listener is attached, so this first expand is not
        // reported to it.
        myActionMenuItem.expandActionView();
        // Integer.MAX_VALUE removes the width cap so the field can fill the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        searchView.requestFocus();
        // Collapse events go to MenuCollapseListener with code 14, and query text goes to
        // ActivityHolder with code 16.
        myActionMenuItem.setOnActionExpandListener(new MenuCollapseListener(this, 14));
        searchView.setQueryHint(getResources().getString(R.string.search1));
        searchView.setOnQueryTextListener(new ActivityHolder(this, 16));


        return true;
    }

    @Override
    public final void setupViews() {
        text_oprea.setText(getResources().getString(R.string.internet));
        text_oprea.setVisibility(View.VISIBLE);
        animationView.setVisibility(View.GONE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search;
    }

    /**
     * Names other classes read: the loading animation under several names, the message text as
     * emptyView. progressBar (from BaseListActivity) is the pagination bar.
     */
}
