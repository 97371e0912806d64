/*
 * Search screen that queries the same proxied source as the category list and shows results in a
 * grid. It extends BaseListActivity, overrides getLayoutId and setupViews, and uses the inherited
 * recyclerView, animationView and progressBar fields. onCreate reads the base URL and proxy
 * settings from the intent and attaches a PagingLoader in mode 18. The search view's
 * ListCallbackHolder in mode 3 and the collapse listener take user input. startSearch builds one
 * request from baseUrl, the path extra, the encoded query and pageIndex, and enqueues it with a
 * ScrapeCallback.
 */
package com.app.cimacloud.Server_MP.Activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.cimacloud.R;
import com.applovin.impl.hu;

import app.server.callbacks.MenuCollapseListener;
import app.server.callbacks.PagingLoader;

import app.adapter.MediaListAdapter;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;

import app.ads.BaseListActivity;

import app.parse.ScrapeCallback;

import app.search.ListCallbackHolder;

import app.server.ui3.EndpointInterceptor;

import helpers.HttpHelper;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

public class SearchActivity_MP extends BaseListActivity {

    public final ArrayList<String> results = new ArrayList<>();
    public ArrayList<mpmodels.AnimeItemMp> items;
    public GridLayoutManager layoutManager;
    public MediaListAdapter adapter;

    public int currentPage = 1;

    public String searchQuery;

    public TextView emptyText;
    public String baseUrl;

    public String proxyHost;
    public String proxyPort;
    public String extraValue;
    public String secondExtraValue;
    /**
     * startSearch reads pageIndex and searchQuery when it is called, so both must be set first.
     */
    public int pageIndex  = 1;


    public boolean loading = false;
    public final int timeout = 6000;


    public boolean hasMore = false;

    /**
     * First hides the empty message, then builds a new proxied client and sends one request for
     * the current query and page.
     */
    public static void startSearch(SearchActivity_MP activity) {
        activity.emptyText.setVisibility(View.GONE);

        // Integer.parseInt throws on a missing or non-numeric port extra, so the proxy extras must
        // be present before any search.
        OkHttpClient.Builder clientBuilder = HttpHelper.proxyClientBuilder(
                new Proxy(Proxy.Type.HTTP, new InetSocketAddress(activity.proxyHost, Integer.parseInt(activity.proxyPort)))
        );
        clientBuilder.proxyAuthenticator(new l_2(activity, 6));
        clientBuilder.interceptors().add(new EndpointInterceptor(activity, 6));

        OkHttpClient client = clientBuilder.build();


        String extra_movies = activity.getIntent().getStringExtra(StringDecoder.decode(-6849742733935483708L));

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(activity.baseUrl).append(extra_movies);
        // Uri.encode percent-escapes spaces and reserved characters; for example "one piece"
        // becomes "one%20piece". The escaped query and a decoded constant are passed to
        // appendDecoded with the builder.
        HttpHelper.appendDecoded(stringBuilder, Uri.encode(activity.searchQuery), -6849742776885156668L);
        Request request = HttpHelper.buildRequest(stringBuilder
                .append(activity.pageIndex).toString());
        // The shared counter starts at 0 for each search request.
        final int[] repeats = {0};
        client.newCall(request)
                .enqueue(new ScrapeCallback(activity, repeats, client, request, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This class never sets a content view itself, so these lookups need super.onCreate to
        // have set one.
        emptyText = findViewById(R.id.text_oprea);
        recyclerView = findViewById(R.id.recyclerview_search);
        items = new ArrayList<>();
        animationView = findViewById(R.id.prog_search);
        progressBar = findViewById(R.id.prog_search_pagin);

        getSharedPreferences(StringDecoder.decode(-6849742532072020796L), Context.MODE_PRIVATE);


        baseUrl = getIntent().getStringExtra(StringDecoder.decode(-6849742553546857276L));


        proxyHost = getIntent().getStringExtra(StringDecoder.decode(-6849742587906595644L));
        proxyPort = getIntent().getStringExtra(StringDecoder.decode(-6849742600791497532L));
        extraValue = getIntent().getStringExtra(StringDecoder.decode(-6849742622266334012L));
        secondExtraValue = getIntent().getStringExtra(StringDecoder.decode(-6849742660921039676L));

        Toolbar toolbar = findViewById(R.id.topAppBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(-6849742699575745340L));


        // The chained assignment stores the manager in the field and gives the same instance to
        // the PagingLoader.
        GridLayoutManager gridLayoutManager = layoutManager = new GridLayoutManager(this, getGridSpanCount());


        recyclerView.addOnScrollListener(new PagingLoader(this, gridLayoutManager, 18));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public final void setupViews() {
        // Shows the internet message and hides the loading animation; startSearch hides the
        // message again when a search begins.
        emptyText.setText(getResources().getString(R.string.internet));
        emptyText.setVisibility(View.VISIBLE);
        animationView.setVisibility(View.GONE);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);
        MenuItem item = menu.findItem(R.id.app_bar_search);

        final SearchView searchView = (SearchView) item.getActionView();

        // Expanding here opens the search box as soon as the menu is built, and requestFocus puts
        // the cursor in it.
        item.expandActionView();


        // Integer.MAX_VALUE lifts the default width cap so the field can span the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.requestFocus();


        item.setOnActionExpandListener(new MenuCollapseListener(this, 7));

        searchView.setQueryHint(getResources().getString(R.string.search1));
        searchView.setOnQueryTextListener(new ListCallbackHolder(this, 3));

        return true;
    }


    /**
     * This uses the same division as the category list: the x from hu.d over 110dp in pixels, so x
     * 1080 at density 3 gives 3 columns.
     */
    private int getGridSpanCount(){
      return hu.d(((WindowManager)getSystemService(StringDecoder.decode(-6849742703870712636L)))
              .getDefaultDisplay()).x / (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());

    }

}
