/*
 * Search screen that shows results in a grid. onCreate fills the view fields inherited from
 * BaseListActivity, reads four Intent extras and computes a grid span as screen width over 110dp.
 * Searching starts from the toolbar: onCreateOptionsMenu expands the search action at once and
 * passes query-text events to ListCallbackHolder and collapse events to MenuCollapseListener, each
 * given this activity. setupViews overrides a base-class hook to show the internet message in
 * place of the loading animation.
 */
package com.app.cimacloud.Server_SO.Activity;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.BaseListActivity;
import app.adapter.MediaListAdapter;
import app.search.ListCallbackHolder;
import app.server.callbacks.MenuCollapseListener;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.applovin.impl.hu;

import java.util.ArrayList;

import strings.StringDecoder;

public class SearchActivity_SO extends BaseListActivity {

    public String searchQuery;
    public ArrayList results;
    public MediaListAdapter adapter;
    public GridLayoutManager layoutManager;
    public String searchKey, searchType, searchUrl, searchTitle;
    public TextView messageText;

    @Override
    public final int getLayoutId() {
        // The view ids looked up in onCreate belong to this layout.
        return R.layout.activity_search;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // recyclerView, animationView and progressBar are not declared in this class, so they are
        // the fields inherited from BaseListActivity.
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_search);
        messageText = findViewById(R.id.text_oprea);
        // Each new activity starts with an empty result list.
        results = new ArrayList<>();
        animationView = (LottieAnimationView) findViewById(R.id.prog_search);
        progressBar = (ProgressBar) findViewById(R.id.prog_search_pagin);

        getSharedPreferences(
                StringDecoder.decode(-6849911066588715836L),
                Context.MODE_PRIVATE
        );

        // Extras that are missing stay null; the listeners built in onCreateOptionsMenu receive
        // this activity and can reach these fields.
        searchKey = getIntent().getStringExtra(StringDecoder.decode(-6849911088063552316L));
        searchType = getIntent().getStringExtra(StringDecoder.decode(-6849911122423290684L));
        searchUrl = getIntent().getStringExtra(StringDecoder.decode(-6849911161077996348L));
        searchTitle = getIntent().getStringExtra(StringDecoder.decode(-6849911195437734716L));

        Toolbar toolbar = findViewById(R.id.topAppBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(-6849911259862244156L));

        WindowManager wm = (WindowManager) getSystemService(
                StringDecoder.decode(-6849911264157211452L));
        Display display = wm.getDefaultDisplay();

        Point size = hu.d(display);
        int screenWidth = size.x;

        // With a screen 720 px wide at density 2.0, itemWidth is 220 px and the span is 720 / 220
        // = 3, with the remainder dropped; a screen narrower than one item gives 0.
        int itemWidthDp = 110;
        int itemWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                itemWidthDp,
                getResources().getDisplayMetrics());

        int spanCount = screenWidth / itemWidth;
        layoutManager = new GridLayoutManager(this, spanCount);
    }

    @Override
    public final void setupViews() {
        // Uses the internet string for the message, makes it visible and hides the loading
        // animation.
        messageText.setText(getResources().getString(R.string.internet));
        messageText.setVisibility(View.VISIBLE);
        animationView.setVisibility(View.GONE);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_toolbar, menu);

        MenuItem menuItem = menu.findItem(R.id.app_bar_search);
        SearchView searchView = (SearchView) menuItem.getActionView();

        // The search field opens as soon as the menu is built and may grow to the full toolbar
        // width. The expand listener is set only after this call, so it is not told about this
        // first expansion.
        menuItem.expandActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.requestFocus();
        menuItem.setOnActionExpandListener(new MenuCollapseListener(this, 12));

        searchView.setQueryHint(getResources().getString(R.string.search1));
        // Submitted and changed query text goes to ListCallbackHolder with this activity.
        searchView.setOnQueryTextListener(new ListCallbackHolder(this, 8));

        // Returning true lets the inflated menu be shown.
        return true;
    }


    /**
     * Names other classes read: the loading animation under several names, the message text as
     * emptyView. progressBar (from BaseListActivity) is the pagination bar.
     */
}
