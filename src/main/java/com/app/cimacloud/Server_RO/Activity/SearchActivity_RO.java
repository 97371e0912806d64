/*
 * Search screen built on BaseListActivity. onCreate reads a url base and two url parts from the
 * intent, binds the shared recyclerView, animationView and progressBar fields, and attaches a
 * PagingLoader to a GridLayoutManager sized to the screen width. The toolbar search field is
 * expanded and focused as soon as the menu exists, and query text events go to a
 * ListCallbackHolder. performSearch builds the request url from urlBase, an intent extra, the
 * encoded query2, totalItems and urlPart1, then enqueues it with a ScrapeCallback. getLayoutId
 * supplies the layout that onCreate's findViewById calls look up, since onCreate never calls
 * setContentView itself.
 */
package com.app.cimacloud.Server_RO.Activity;

import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.cimacloud.R;
import com.applovin.impl.hu;

import helpers.HttpHelper;

import app.server.callbacks.MenuCollapseListener;
import app.server.callbacks.PagingLoader;

import app.adapter.MediaListAdapter;

import app.search.ListCallbackHolder;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.ads.BaseListActivity;

import app.parse.ScrapeCallback;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

public class SearchActivity_RO extends BaseListActivity {

    public final int timeoutMs = 6000;

    /**
     * resultItems is final, while items is replaced with a new list in each onCreate.
     */
    public final ArrayList resultItems = new ArrayList<>();

    public int pageNumber = 1;
    public TextView messageView;
    public MediaListAdapter mosaicLayoutAdapter;
    public boolean isScrolling = false;
    public ArrayList items;
    public String urlBase, urlPart1, urlPart2;

    public boolean error = false;
    public String query2;
    /**
     * totalItems starts at 0 and is appended to the search url as a plain number just before
     * urlPart1.
     */
    public int totalItems = 0;

    public GridLayoutManager scrollHorizontallyLayoutManager;

    /**
     * The method is static and takes the activity explicitly, so it reads the url parts and the
     * query from that instance. It hides messageView first so an earlier message does not stay
     * over new results.
     */
    public static void performSearch(SearchActivity_RO activity) {
        activity.messageView.setVisibility(View.GONE);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // The connect timeout is set to 30 seconds on the builder before it is passed to
        // HttpHelper.buildClient together with the same 30-second value.
        builder.connectTimeout(30L, unit);
        OkHttpClient httpClient = HttpHelper.buildClient(builder, 30L, unit, builder);
        String query1 = activity.getIntent().getStringExtra(StringDecoder.get(-6849838034964814652L));
        StringBuilder url = new StringBuilder();
        url.append(activity.urlBase);
        url.append(query1);
        // Uri.encode turns spaces and reserved characters into percent escapes, for example "a b"
        // becomes "a%20b", so the user's query cannot break the url structure.
        HttpHelper.appendDecoded(url, Uri.encode(activity.query2), -6849838077914487612L);
        Request request = HttpHelper.buildRequest(url.append(activity.totalItems).append(activity.urlPart1).toString());

        // Each search starts with a fresh client and a retry counter of 0. The shared array lets
        // ScrapeCallback count attempts for this one request.
        final int[] retryCount = {0};
        httpClient.newCall(request).enqueue(new ScrapeCallback(activity, retryCount, httpClient, request, 13));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recyclerView = findViewById(R.id.recyclerview_search);
        messageView = findViewById(R.id.text_oprea);
        // items is created here rather than at declaration, so every new onCreate starts with an
        // empty list.
        items = new ArrayList<>();

        animationView = findViewById(R.id.prog_search);
        progressBar = findViewById(R.id.prog_search_pagin);
        getSharedPreferences(StringDecoder.get(-6849837871756057404L), MODE_PRIVATE);

        urlBase = getIntent().getStringExtra(StringDecoder.get(-6849837893230893884L));
        urlPart1 = getIntent().getStringExtra(StringDecoder.get(-6849837927590632252L));
        urlPart2 = getIntent().getStringExtra(StringDecoder.get(-6849837966245337916L));

        setSupportActionBar(findViewById(R.id.topAppBar));
        getSupportActionBar().setTitle(StringDecoder.get(-6849838000605076284L));
        // As many 110dp columns as fit into the screen width
        WindowManager wm = (WindowManager) getSystemService(StringDecoder.get(-6849838004900043580L));
        android.view.Display display = wm.getDefaultDisplay();
        Point size = hu.d(display);
        int width = size.x;
        int item_width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        // Integer division gives the number of whole 110dp columns. For example, 720 px at density
        // 2 gives 720 / 220 = 3 columns.
        int noofcolums = width / item_width;

        scrollHorizontallyLayoutManager = new GridLayoutManager(this, noofcolums);
        // The layout manager is handed to PagingLoader, which uses it to decide when to request
        // the next page.
        recyclerView.addOnScrollListener(new PagingLoader(this, scrollHorizontallyLayoutManager, 25));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);
        MenuItem menuItem = menu.findItem(R.id.app_bar_search);
        SearchView searchView = (SearchView) menuItem.getActionView();
        // The action view is expanded immediately so the search field is open on entry. An
        // unbounded max width lets it fill the toolbar.
        menuItem.expandActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.requestFocus();
        // Expand and collapse events go to MenuCollapseListener, which gets this activity.
        menuItem.setOnActionExpandListener(new MenuCollapseListener(this, 10));
        searchView.setQueryHint(getResources().getString(R.string.search1));
        // Query submission and text changes are handled by ListCallbackHolder, which gets this
        // activity.
        SearchView.OnQueryTextListener queryTextListener = new ListCallbackHolder(this, 6);
        searchView.setOnQueryTextListener(queryTextListener);
        return true;
    }

    @Override
    public final void setupViews() {
        messageView.setText(getResources().getString(R.string.internet));
        messageView.setVisibility(View.VISIBLE);
        animationView.setVisibility(View.GONE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search;
    }

}
