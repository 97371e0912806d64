/*
 * Provides a search screen whose results appear in a grid. It implements getLayoutId and
 * setupViews from BaseListActivity and assigns the recyclerView, animationView and progressBar
 * fields that it does not declare itself. onCreate only wires views, the grid and paging; no
 * request is sent until the user interacts with the SearchView, whose text events go to
 * ListCallbackHolder. loadSearchResults builds the URL from searchBaseUrl, an intent path, the
 * encoded searchKey and pageIndex, then enqueues it with ScrapeCallback.
 */
package com.app.cimacloud.Server_PO.Activity;

import android.graphics.Point;
import android.net.Uri;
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

import helpers.HttpHelper;

import app.ads.BaseListActivity;
import app.adapter.MediaListAdapter;
import app.parse.ScrapeCallback;
import app.search.ListCallbackHolder;
import app.server.callbacks.MenuCollapseListener;
import app.server.callbacks.PagingLoader;
import strings.StringDecoder;

import com.app.cimacloud.R;
import com.applovin.impl.hu;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class SearchActivity_PO extends BaseListActivity {

    public int currentPage = 1;
    public boolean loading = false;
    /**
     * 3000 × 2 = 6000 ms.
     */
    public final int timeoutMs = 3000*2;
    public GridLayoutManager gridLayoutManager;
    public MediaListAdapter adapter;
    public String searchBaseUrl;
    /**
     * A fresh results list is created on every onCreate.
     */
    public ArrayList results;
    public final ArrayList items = new ArrayList<>();
    public TextView messageText;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search;
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        recyclerView = findViewById(R.id.recyclerview_search);
        messageText=findViewById(R.id.text_oprea);
        results = new ArrayList<>();
        animationView=findViewById(R.id.prog_search);
        progressBar =findViewById(R.id.prog_search_pagin);
        getSharedPreferences(StringDecoder.decode(-6849821370491706172L), MODE_PRIVATE);

        searchBaseUrl=getIntent().getStringExtra(StringDecoder.decode(-6849821391966542652L));
        Toolbar topAppBar = findViewById(R.id.topAppBar);
        setSupportActionBar(topAppBar);
        // The title is set only after setSupportActionBar, which is what makes getSupportActionBar
        // non-null.
        getSupportActionBar().setTitle(StringDecoder.decode(-6849821426326281020L));

        WindowManager windowManager = (WindowManager) getSystemService(StringDecoder.decode(-6849821430621248316L));
        Display display = windowManager.getDefaultDisplay();
        Point size = hu.d(display);

        //prepare column numbers
        int columnWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        int screenWidth = size.x;
        // Same column sizing as the category list: the width in pixels divided by 110dp, floored.
        int mColumnNumber = screenWidth / columnWidth;

        gridLayoutManager = new GridLayoutManager(this, mColumnNumber);

        // Mode 22 selects the search variant of paging.
        recyclerView.addOnScrollListener(new PagingLoader(this,gridLayoutManager,22));

    }

    /**
     * Shows the connectivity message string and hides the loading animation.
     */
    @Override
    public final void setupViews() {

        messageText.setText(getResources().getString(R.string.internet));
        messageText.setVisibility(View.VISIBLE);
        animationView.setVisibility(View.GONE);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the search menu action bar.
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);

        // Get the search menu action item.
        MenuItem searchItem = menu.findItem(R.id.app_bar_search);
        // Get SearchView.
        SearchView searchView = (SearchView) searchItem.getActionView();

        // Expand the search menu item and show SearchView.
        searchItem.expandActionView();

        // Set the maximum width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // Request user focus.
        searchView.requestFocus();

        // Attach the applicable listeners.
        searchItem.setOnActionExpandListener(new MenuCollapseListener(this,9));
        // The hint comes from resources so that it follows the app's locale.
        searchView.setQueryHint(getResources().getString(R.string.search1));
        // Query submit and change events go to ListCallbackHolder in mode 5.
        searchView.setOnQueryTextListener(new ListCallbackHolder(this,5));

        // Return true to display the menu
        return true;
    }

    /**
     * Appended as the last part of the search URL.
     */
    public int pageIndex=1;
        /**
         * Static and given the activity explicitly, so helper classes can call it with their own
         * activity reference. It hides the message text before the request starts.
         */
        public static void loadSearchResults(SearchActivity_PO searchActivity) {
            searchActivity.messageText.setVisibility(View.GONE);
            String path = searchActivity.getIntent().getStringExtra(StringDecoder.decode(-6849821460686019388L));

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // The connect timeout is set on the builder before the builder is passed, together
            // with a 30-second value, to HttpHelper.buildClient.
            builder.connectTimeout(30L, TimeUnit.SECONDS);
            OkHttpClient client = HttpHelper.buildClient(builder, 30L, TimeUnit.SECONDS ,builder);

        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(searchActivity.searchBaseUrl);
        urlBuilder.append(path);
        // Uri.encode percent-escapes the query, so "a b" becomes "a%20b" and spaces or reserved
        // characters cannot break the URL.
        HttpHelper.appendDecoded(urlBuilder, Uri.encode(searchActivity.searchKey), -6849821503635692348L);
        String url = urlBuilder.append(searchActivity.pageIndex).toString();
        Request request = HttpHelper.buildRequest(url);

            // The retry counter starts at 0 for each new search request.
            int[] retries = {0};

            // Mode 8 marks this as a search result for ScrapeCallback; the call runs on OkHttp's
            // thread.
            client.newCall(request).enqueue(new ScrapeCallback(searchActivity,retries,client,request,8));
    }
    /**
     * Starts false and is read by paging code outside this class.
     */
    public boolean hasMore = false;
    public String searchKey;

}
