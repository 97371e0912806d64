/*
 * Runs a search and shows the results in a paged grid. It fills the recyclerView, animationView
 * and progressBar fields it inherits from BaseListActivity, and overrides getLayoutId and
 * setupViews. onCreate reads the filter extras, sizes the grid to the screen width and attaches
 * PagingLoader variant 8. The options menu expands a SearchView at once and wires ViewBridge 27
 * and MenuCollapseListener 3. The static runSearch builds the query URL and enqueues a
 * ResponseHandler with code 13.
 */
package com.app.cimacloud.Server_FO.Activity;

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

import com.app.cimacloud.R;
import com.applovin.impl.hu;

import app.server.callbacks.ResponseHandler;
import app.server.callbacks.PagingLoader;
import app.server.callbacks.MenuCollapseListener;

import app.adapter.MediaListAdapter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.ads.BaseListActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

import ud.ViewBridge;

import helpers.HttpHelper;

public class SearchActivity_FO extends BaseListActivity {
    public TextView emptyText;
    public String listType, listYear, listRating, listCountry, baseUrl;
    /**
     * Passed through Uri.encode and added to the URL by runSearch.
     */
    public String searchBaseUrl;
    /**
     * Replaced with a new empty list on each onCreate.
     */
    public ArrayList results;
    public final ArrayList items = new ArrayList<>();
    public final int maxWidth = 600;
    public int pageNumber = 1;
    public boolean loadingMore = false;
    public boolean hasMore = false;
    public int startPage = 1;
    public GridLayoutManager gridManager;
    public MediaListAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These lookups need the layout named by getLayoutId to be in place when super.onCreate
        // returns.
        recyclerView = findViewById(R.id.recyclerview_search);
        emptyText = findViewById(R.id.text_oprea);
        this.results = new ArrayList();
        animationView = findViewById(R.id.prog_search);
        progressBar = findViewById(R.id.prog_search_pagin);
        getSharedPreferences(StringDecoder.decode(-6849591091525163836L), MODE_PRIVATE);

        this.baseUrl = getIntent().getStringExtra(StringDecoder.decode(-6849591113000000316L));

        listType = getIntent().getStringExtra(StringDecoder.decode(-6849591147359738684L));
        listYear = getIntent().getStringExtra(StringDecoder.decode(-6849591181719477052L));
        listRating = getIntent().getStringExtra(StringDecoder.decode(-6849591228964117308L));
        listCountry = getIntent().getStringExtra(StringDecoder.decode(-6849591284798692156L));

        Toolbar mToolbar = findViewById(R.id.topAppBar);
        this.setSupportActionBar(mToolbar);
        this.getSupportActionBar().setTitle(StringDecoder.decode(-6849591323453397820L));

        // One grid column per 110dp of screen width
        Display display = ((WindowManager) getSystemService(StringDecoder.decode(-6849591327748365116L))).getDefaultDisplay();
        Point size = hu.d(display);
        int columnWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        // Integer division rounds down. For example, 1080 px divided by a 330 px column gives 3
        // columns. The result must be at least 1 for GridLayoutManager.
        int spanCount = size.x / columnWidthPx;
        gridManager = new GridLayoutManager(this, spanCount);

        recyclerView.addOnScrollListener(new PagingLoader(this, gridManager, 8));
    }

    public static void runSearch(SearchActivity_FO activity) {
        // The empty-state text is hidden before the request so that stale messages do not show
        // while loading.
        activity.emptyText.setVisibility(View.GONE);
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // The builder gets a 30-second connect timeout here; HttpHelper.buildClient then receives
        // the same builder twice, plus another 30-second value.
        httpClientBuilder.connectTimeout(30L, timeUnit);
        OkHttpClient httpClient = HttpHelper.buildClient(httpClientBuilder, 30L, timeUnit, httpClientBuilder);

        // The query comes from an Intent extra, not from the SearchView text.
        String query = activity.getIntent().getStringExtra(StringDecoder.decode(-6849591357813136188L));


        StringBuilder url = new StringBuilder();
        url.append(activity.baseUrl);
        url.append(query);
        // Uri.encode percent-escapes reserved characters, so "a b/c" becomes "a%20b%2Fc" and
        // cannot break the URL's structure.
        HttpHelper.appendDecoded(url, Uri.encode(activity.searchBaseUrl), -6849591400762809148L);
        // The page number is always the last part of the URL.
        url.append(activity.startPage);
        Request request = HttpHelper.buildRequest(url.toString());

        // Attempt counter shared with the response callback
        int[] retryCount = {0};
        // The call is asynchronous, so runSearch returns before results arrive.
        httpClient.newCall(request).enqueue(
                new ResponseHandler(activity, retryCount, httpClient, request, 13)
        );
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);

        MenuItem search_m = menu.findItem(R.id.app_bar_search);
        SearchView searchView = (SearchView) search_m.getActionView();
        // The view is expanded before setOnActionExpandListener is called, so that listener does
        // not see this first expansion.
        search_m.expandActionView();
        // Removes the width cap so the search field can take the whole toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.requestFocus();
        search_m.setOnActionExpandListener(new MenuCollapseListener(this, 3));
        searchView.setQueryHint(getResources().getString(R.string.search1));
        searchView.setOnQueryTextListener(new ViewBridge(this, 27));
        return true;
    }

    @Override
    public final void setupViews() {
        // Shows the internet message in the empty-state text and hides the loading animation.
        emptyText.setText(getResources().getString(R.string.internet));
        emptyText.setVisibility(View.VISIBLE);
        animationView.setVisibility(View.GONE);
    }

    @Override
    public final int getLayoutId() {
        // Supplies the search layout that the views in onCreate are looked up in.
        return R.layout.activity_search;
    }

}
