package com.app.cimacloud.Server_SV.Activity;

import helpers.HttpHelper;

import android.content.SharedPreferences;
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

import app.server.callbacks.MenuCollapseListener;

import app.adapter.MediaListAdapter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.ads.BaseListActivity;

import app.obretec.scrape.PagingScrollListener;

import app.parse.ScrapeCallback;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.home4.ActivityHolder;

import strings.StringDecoder;

/**
 * Screen that shows search results as a grid. Nothing is fetched at start; the first request waits
 * until a query is entered.
 */
public class SearchActivity_SV extends BaseListActivity {

    public TextView emptyText;
    public GridLayoutManager gridLayoutManager;
    public final ArrayList<app.model.ListEntryF> results = new ArrayList<>();
    public int page = 1;
    public boolean loading = false;
    public final int pageSize = 600;
    public boolean reachedEnd = false;
    public int pageIndex = 1;

    public MediaListAdapter adapter;
    public ArrayList<app.model.ListEntryF> searchItems;
    public String baseUrl;

    public String query;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_search;
    }

    /**
     * Shows the connection message in place of results and hides the loading animation.
     */
    @Override
    public final void setupViews() {
        emptyText.setText(getResources().getString(R.string.internet));
        emptyText.setVisibility(View.VISIBLE);
        animationView.setVisibility(View.GONE);
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);

        recyclerView =  findViewById(R.id.recyclerview_search);
        emptyText = findViewById(R.id.text_oprea);
        // Starts empty on every creation, so results from an earlier instance are not kept.
        searchItems = new ArrayList<>();
        animationView = findViewById(R.id.prog_search);
        progressBar = findViewById(R.id.prog_search_pagin);


        final SharedPreferences data = getSharedPreferences(StringDecoder.decode(-6849960115115236156L), MODE_PRIVATE);

        String searchContainer = getIntent().getStringExtra(StringDecoder.decode(-6849960136590072636L));

        // Stored so that search() can build each request from the same base.
        baseUrl = searchContainer;


        Toolbar toolbar = findViewById(R.id.topAppBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(-6849960170949811004L));

        //Set up grid
        WindowManager wm = (WindowManager) getSystemService(StringDecoder.decode(-6849960175244778300L));
        Display display = wm.getDefaultDisplay();
        Point size =  hu.d(display);
        int 	width = size.x;

        int 	posterWidthPx 	 = 110;
        float 	posterWidthDp 	= TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, posterWidthPx, getResources().getDisplayMetrics());

        // The same column rule as the category list. For example, 1080 px / 220 px gives 4
        // columns, and a screen narrower than one poster gives 0.
        int 	columns 	   = width / (int) posterWidthDp;

        gridLayoutManager = new GridLayoutManager(this, columns);

        // The last argument is 1 here and 0 in the category list, so one listener class serves
        // both screens.
        recyclerView.addOnScrollListener(new PagingScrollListener(this, gridLayoutManager, 1));


    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);
        MenuItem searchItem = menu.findItem(R.id.app_bar_search);
        SearchView searchView = (SearchView) searchItem.getActionView();


        // The search field opens as soon as the menu is built, so the user can type without
        // tapping.
        searchItem.expandActionView();
        // Integer.MAX_VALUE removes the SearchView's default width cap, so it can fill the
        // toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.requestFocus();

        // Collapse and query-text events go to helper objects that receive this activity.
        searchItem.setOnActionExpandListener(new MenuCollapseListener(this, 13));

        searchView.setQueryHint(getResources().getString(R.string.search1));

        searchView.setOnQueryTextListener(new ActivityHolder(this, 14));


        return true;
    }


    /**
     * Static and reads its state from the activity, so the caller must set query and pageIndex
     * first. It hides the message text before the request starts.
     */
    public static void search(SearchActivity_SV searchActivity) {
        searchActivity.emptyText.setVisibility(View.GONE);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // The connect timeout is 30 seconds. The same 30-second value and unit are also passed on
        // to buildClient.
        builder.connectTimeout(30L, unit);
        OkHttpClient client = HttpHelper.buildClient(builder, 30L, unit, builder);

        String keyy = searchActivity.getIntent().getStringExtra(StringDecoder.decode(-6849960205309549372L));
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(searchActivity.baseUrl);
        urlBuilder.append(keyy);
        // The query goes between the key and the page number. The page index always comes last,
        // followed by a fixed suffix.
        HttpHelper.appendDecoded(urlBuilder, Uri.encode(searchActivity.query), -6849960248259222332L);
        urlBuilder.append(searchActivity.pageIndex).append(StringDecoder.decode(-6849960278323993404L));
        String url = urlBuilder.toString();

        Request request = HttpHelper.buildRequest(url);

        // The retry counter starts at 0 for each search call and is shared with the callback
        // through the array.
        int[] retryCount = {0};
        client.newCall(request).enqueue(new ScrapeCallback(searchActivity, retryCount, client, request, 25));
    }




    /**
     * Names other classes read: the loading animation under several names, the message text as
     * emptyView. progressBar (from BaseListActivity) is the pagination bar.
     */
}
