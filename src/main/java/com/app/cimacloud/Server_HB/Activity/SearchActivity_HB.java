/*
 * Search screen built on BaseListActivity, with getLayoutId supplying activity_search. onCreate
 * binds the list, message and progress views, reads the search URL and category name from the
 * intent and builds a grid sized to the screen width. The options menu opens the search field
 * straight away and hands query text to ViewBridge and expand or collapse events to
 * MenuCollapseListener, each constructed with this activity.
 */
package com.app.cimacloud.Server_HB.Activity;

import com.app.cimacloud.R;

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

import app.ads.BaseListActivity;
import app.adapter.MediaListAdapter;
import app.server.callbacks.MenuCollapseListener;

import com.applovin.impl.hu;

import strings.StringDecoder;
import ud.ViewBridge;

import java.util.ArrayList;

public class SearchActivity_HB extends BaseListActivity {

    public String searchQuery;
    public String categoryName;
    public String searchUrl;
    public MediaListAdapter adapter;
    public ArrayList results;
    public GridLayoutManager gridLayoutManager;
    public TextView messageText;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);

        // -----------------------------
        // Views
        // -----------------------------
        recyclerView = findViewById (R.id.recyclerview_search);
        // recyclerView, animationView and progressBar are not declared in this class, so they are
        // fields inherited from BaseListActivity; messageText is this class's own.
        messageText = findViewById (R.id.text_oprea);

        // -----------------------------
        // Init
        // -----------------------------
        results = new ArrayList<> ();
        animationView = findViewById (R.id.prog_search);
        progressBar = findViewById (R.id.prog_search_pagin);
        getSharedPreferences (StringDecoder.decode (-6849663461724101436L), 0);
        // A missing extra leaves searchUrl or categoryName null; nothing here checks for it.
        searchUrl = getIntent().getStringExtra (StringDecoder.decode (-6849663483198937916L));
        categoryName = getIntent().getStringExtra (StringDecoder.decode (-6849663526148610876L));
        // -----------------------------
        // Toolbar
        // -----------------------------
        Toolbar toolbar = findViewById (R.id.topAppBar);
        setSupportActionBar (toolbar);
        getSupportActionBar ().setTitle (StringDecoder.decode (-6849663560508349244L));

        // -----------------------------
        // RecyclerView Layout
        // -----------------------------
        WindowManager windowManager =
                (WindowManager) getSystemService (StringDecoder.decode (-6849663564803316540L));
        android.view.Display display = windowManager.getDefaultDisplay ();
        android.graphics.Point size = hu.d (display);

        float columnSize = 110;
        // Same sizing as the category list: the point's x divided by 110dp in pixels, truncated;
        // e.g. 720 at density 2 gives 720 / 220 = 3 columns.
        int spanCount = size.x /
                (int) TypedValue.applyDimension (
                        TypedValue.COMPLEX_UNIT_DIP,
                        columnSize,
                        getResources ().getDisplayMetrics ()
                );

        gridLayoutManager = new GridLayoutManager (this, spanCount);
    }

    @Override
    public final void setupViews() {

        // Overrides the BaseListActivity hook to show the R.string.internet text in place of the
        // loading animation.
        messageText.setText (getResources ().getString (R.string.internet));
        messageText.setVisibility (View.VISIBLE);
        animationView.setVisibility (View.GONE);

    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater ().inflate (R.menu.menu_toolbar, menu);

        MenuItem searchMenuItem = menu.findItem (R.id.app_bar_search);
        SearchView searchView = (SearchView) searchMenuItem.getActionView ();
        // Expanding at once opens the search field as soon as the menu is built, and requestFocus
        // gives it input focus; the Integer.MAX_VALUE width lets it fill the toolbar.
        searchMenuItem.expandActionView ();
        searchView.setMaxWidth (Integer.MAX_VALUE);
        searchView.requestFocus ();
        // MenuCollapseListener and ViewBridge both receive this activity plus an integer code, 5
        // and 29.
        searchMenuItem.setOnActionExpandListener ( new MenuCollapseListener( this, 5 ));
        searchView.setQueryHint (getResources ().getString (R.string.search1));
        searchView.setOnQueryTextListener (new ViewBridge ( this, 29 ));
        // Returning true lets the inflated menu be shown.
        return true;
    }

    /**
     * Names other classes read: the loading animation under several names, the message text as
     * emptyView. progressBar (from BaseListActivity) is the pagination bar.
     */
}
