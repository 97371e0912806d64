/*
 * Search screen built on BaseListActivity. onCreate binds the result grid, status text and
 * progress views, reads source type, id, title, subtitle and thumbnail from the intent, and sizes
 * a GridLayoutManager from the display. onCreateOptionsMenu opens the search field at once and
 * routes query text to an ActivityHolder and expand or collapse events to a MenuCollapseListener,
 * both built with this activity. setupViews overrides a base hook to show the internet status
 * message in place of the animation, and getLayoutId supplies activity_search.
 */
package com.app.cimacloud.Server_PM.Activity;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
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

import app.server.callbacks.MenuCollapseListener;

import app.adapter.MediaListAdapter;

import java.util.ArrayList;

import app.ads.BaseListActivity;

import app.home4.ActivityHolder;

import strings.StringDecoder;

public class SearchActivity_PM extends BaseListActivity {
    public ArrayList results;
    public TextView statusText;
    public String thumbUrl;
    public String subtitle;
    public String queryText;
    public String titleExtra;
    public String sourceType;
    public String sourceId;
    public MediaListAdapter searchAdapter;

    public GridLayoutManager layoutManager;

    /**
     * Returns str after replaceAll with a decoded pattern and replacement, and prints it. On any
     * exception, including a null str, it prints the message to standard error and returns null.
     */
    public static String replaceAndLog(String str) {
        String result = null;
        try {
            result = str.replaceAll(StringDecoder.decode(-6849780890424941372L), StringDecoder.decode(-6849780993504156476L));
            System.out.println(StringDecoder.decode(-6849781002094091068L) + result);
        } catch (Exception e) {
            System.err.println(StringDecoder.decode(-6849781066518600508L) + e.getMessage());
        }
        return result;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This method never calls setContentView, so these lookups find views only if
        // super.onCreate has already set the layout.
        recyclerView = findViewById(R.id.recyclerview_search);
        statusText = findViewById(R.id.text_oprea);

        results = new ArrayList();
        // animationView and progressBar are fields inherited from BaseListActivity.
        animationView = findViewById(R.id.prog_search);
        progressBar   = findViewById(R.id.prog_search_pagin);

        // The returned preferences object is discarded; the call only opens the named preferences
        // file.
        getSharedPreferences(StringDecoder.decode(-6849780048611351356L), Context.MODE_PRIVATE);
        sourceType = getIntent().getStringExtra(StringDecoder.decode(-6849780070086187836L));
        sourceId   = getIntent().getStringExtra(StringDecoder.decode(-6849780104445926204L));
        titleExtra = getIntent().getStringExtra(StringDecoder.decode(-6849780117330828092L));
        subtitle   = getIntent().getStringExtra(StringDecoder.decode(-6849780138805664572L));
        thumbUrl   = getIntent().getStringExtra(StringDecoder.decode(-6849780177460370236L));

        Toolbar toolbar = findViewById(R.id.topAppBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(-6849780216115075900L));

        WindowManager wm = (WindowManager) getSystemService(StringDecoder.decode(-6849780220410043196L));
        // Uses the same column rule as the list screen: the x value from hu.d divided by 110dp in
        // pixels, truncated.
        int gridCols = hu.d(wm.getDefaultDisplay()).x / (int)
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        110,
                        getResources().getDisplayMetrics()
                );
        layoutManager = new GridLayoutManager(this, gridCols);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);
        MenuItem searchItem = menu.findItem(R.id.app_bar_search);

        SearchView searchView = (SearchView) searchItem.getActionView();

        // The item is expanded before the expand listener is set, so this first expansion is not
        // reported to MenuCollapseListener; the maximum width lets the field span the toolbar.
        searchItem.expandActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.requestFocus();

        searchItem.setOnActionExpandListener(new MenuCollapseListener(this, 8));

        String hint = getResources().getString(R.string.search1);
        searchView.setQueryHint(hint);

        searchView.setOnQueryTextListener(new ActivityHolder(this, 9));
        return true;
    }

    @Override
    public final void setupViews() {
        statusText.setText(getResources().getString(R.string.internet));
        statusText.setVisibility(View.VISIBLE);
        animationView.setVisibility(View.GONE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search;
    }

}
