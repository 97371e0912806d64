/*
 * Runs a search screen that builds result URLs from launch extras and fetches them through an HTTP
 * proxy. onCreate reads the base URL, section, search term and proxy host and port from the
 * intent, and sizes a grid to the screen. The options menu opens a SearchView whose text listener,
 * with the static loadSearchResults, turns a query into two page URLs. Each URL goes to
 * fetchResults, which builds a proxied OkHttp client and queues the call with a ScrapeCallback.
 */
package com.app.cimacloud.Server_SM.Activity;

import android.content.Context;
import android.content.Intent;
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

import app.search.ListCallbackHolder;

import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import app.ads.BaseListActivity;

import app.parse.ScrapeCallback;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

import app.server.ui3.EndpointInterceptor;

import helpers.HttpHelper;

public class SearchActivity_SM extends BaseListActivity {
    public MediaListAdapter adapter;
    public ArrayList items;
    public TextView messageText;
    public GridLayoutManager gridLayoutManager;
    public int page = 1;
    public boolean isLoading = false;
    public final int pageSize = 600;
    public boolean endReached = false;
    public int pageIndex = 1;
    public int offset = 0;
    public String baseUrl, section, searchTerm, query;
    /**
     * Proxy address used by every fetchResults call; proxyPort must parse as a decimal int there.
     */
    public String proxyHost, proxyPort;
    public final HashSet seenLinks = new HashSet<>();
    public String subtitle, posterUrl;

    // Resets the offset and requests both search URLs for the current page.
    public static void loadSearchResults(SearchActivity_SM activity) {
        // The offset is reset before either request is queued, and both URLs share the prefix
        // baseUrl + section.
        activity.offset = 0;
        StringBuilder builder = new StringBuilder();
        builder.append(activity.baseUrl);
        builder.append(activity.section);
        // Uri.encode percent-encodes the query (e.g. "new show" becomes "new%20show") so spaces
        // and reserved characters survive in the URL. The first URL passes this value and a
        // constant through HttpHelper.appendDecoded, then ends with pageIndex.
        HttpHelper.appendDecoded(builder, Uri.encode(activity.query), -6849892933236792124L);
        String firstUrl = builder.append(activity.pageIndex).toString();
        StringBuilder secondBuilder = new StringBuilder();
        secondBuilder.append(activity.baseUrl);
        secondBuilder.append(activity.section);
        secondBuilder.append(Uri.encode(activity.query));
        // The second URL has the same prefix and encoded query, then searchTerm passed with
        // another constant through appendDecoded, then the same pageIndex.
        HttpHelper.appendDecoded(secondBuilder, activity.searchTerm, -6849892980481432380L);
        String secondUrl = secondBuilder.append(activity.pageIndex).toString();
        // Both calls are queued asynchronously one after the other and neither waits for the
        // other, so their responses can arrive in either order.
        activity.fetchResults(firstUrl);
        activity.fetchResults(secondUrl);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // recyclerView, animationView and progressBar are assigned here but not declared in this
        // class, so they are inherited from BaseListActivity.
        recyclerView = findViewById(R.id.recyclerview_search);
        messageText = findViewById(R.id.text_oprea);
        items = new ArrayList<>();
        animationView = findViewById(R.id.prog_search);
        progressBar = findViewById(R.id.prog_search_pagin);

        // Get the SharedPreferences
        getSharedPreferences(StringDecoder.decode(-6849892602524310332L), Context.MODE_PRIVATE);

        // Retrieve the URL parts and the proxy host and port
        Intent intent = getIntent();
        baseUrl = intent.getStringExtra(StringDecoder.decode(-6849892623999146812L));
        section = intent.getStringExtra(StringDecoder.decode(-6849892658358885180L));
        searchTerm = intent.getStringExtra(StringDecoder.decode(-6849892701308558140L));
        proxyHost = intent.getStringExtra(StringDecoder.decode(-6849892787207904060L));
        proxyPort = intent.getStringExtra(StringDecoder.decode(-6849892800092805948L));
        subtitle = intent.getStringExtra(StringDecoder.decode(-6849892821567642428L));
        posterUrl = intent.getStringExtra(StringDecoder.decode(-6849892860222348092L));

        Toolbar toolbar = findViewById(R.id.topAppBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(-6849892898877053756L));
        // The column count is the screen width in pixels divided by 110dp in pixels, floored by
        // int division: a 1080-pixel-wide screen at density 3 gives 1080 / 330 = 3 columns.
        int screenWidth = hu.d(((WindowManager) getSystemService(StringDecoder.decode(-6849892903172021052L))).getDefaultDisplay()).x;
        int columnWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        int columnCount = screenWidth / columnWidth;
        gridLayoutManager = new GridLayoutManager(this, columnCount);
        recyclerView.addOnScrollListener(new PagingLoader(this, gridLayoutManager, 28));

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);

        MenuItem menuItemSearch = menu.findItem(R.id.app_bar_search);
        final SearchView searchView = (SearchView) menuItemSearch.getActionView();

        // Expanding the search item right away opens the SearchView as soon as the menu is built,
        // without a tap on the icon.
        menuItemSearch.expandActionView();

        // Integer.MAX_VALUE lifts the SearchView's width cap so it can stretch across the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.requestFocus();

        menuItemSearch.setOnActionExpandListener(new MenuCollapseListener(this, 11));

        searchView.setQueryHint(getResources().getString(R.string.search1));
        searchView.setOnQueryTextListener(new ListCallbackHolder(this, 7));

        return true;
    }

    @Override
    public final void setupViews() {
        messageText.setText(getResources().getString(R.string.internet));
        messageText.setVisibility(View.VISIBLE);
        animationView.setVisibility(View.GONE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search;
    }

    public final void fetchResults(String url) {
        messageText.setVisibility(View.GONE);
        // Integer.parseInt throws NumberFormatException if proxyPort is null or not a number, so a
        // launch without a valid port fails here before any request is made.
        OkHttpClient.Builder clientBuilder = HttpHelper.proxyClientBuilder(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, Integer.parseInt(proxyPort))));
        clientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(30L, TimeUnit.SECONDS);
        clientBuilder.proxyAuthenticator(new l_2(this, 15));
        clientBuilder.interceptors().add(new EndpointInterceptor(this, 15));
        OkHttpClient httpClient = clientBuilder.build();
        Request httpRequest = HttpHelper.buildRequest(url);
        // A one-element array works as an int the callback can change in place; it starts at 0 for
        // each request.
        int[] retryCount = {0};
        // enqueue returns at once; the ScrapeCallback handles the response on an OkHttp worker
        // thread and also receives the client and the request.
        httpClient.newCall(httpRequest).enqueue(new ScrapeCallback(this, retryCount, httpClient, httpRequest, 17));

    }

    /**
     * Strips the scheme and host from URLs that start with either StringDecoder prefix. For a URL
     * with path /a/b and query x=1, it returns /a/b, the StringDecoder separator and x=1; with no
     * query it returns just /a/b. Other strings, and any that java.net.URL rejects, come back
     * unchanged.
     */
    public final String convert(String url) {
        try {
            if (url.startsWith(StringDecoder.decode(-6849893040610974524L)) || url.startsWith(StringDecoder.decode(-6849893074970712892L))) {
                URL parsedUrl = new URL(url);
                String path = parsedUrl.getPath();
                String query = parsedUrl.getQuery();

                if (path == null) path = StringDecoder.decode(-6849893113625418556L);
                if (query != null) {
                    return path + StringDecoder.decode(-6849893117920385852L) + query;
                } else {
                    return path;
                }
            } else {
                return url;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return url;
        }
    }

}
