/*
 * A search screen built on BaseListActivity, to which it supplies a layout id and a setupViews
 * step. onCreate binds the results list, the empty text and the progress views, reads the base
 * URL, proxy and source values from the intent, and attaches a PagingLoader to the list.
 * onCreateOptionsMenu opens the toolbar search field at once and hands query text to a ViewBridge
 * listener. runSearch builds a proxied OkHttp client, puts the URL together from baseUrl, the
 * page, an API key extra and the encoded query, and enqueues a ResponseHandler for it.
 */
package com.app.cimacloud.Server_FS.Activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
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

import app.ads.BaseListActivity;
import app.adapter.MediaListAdapter;
import app.server.callbacks.MenuCollapseListener;
import app.server.callbacks.PagingLoader;
import app.server.callbacks.ResponseHandler;
import app.server.ui3.EndpointInterceptor;

import com.app.cimacloud.R;
import com.applovin.impl.hu;

import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

import ud.ViewBridge;

import helpers.HttpHelper;

public class SearchActivity_FS extends BaseListActivity {

    public static final int defaultCode = 0;

    public final ArrayList items = new ArrayList<>();
    public int pageSize = 1;
    public boolean loading = false;
    public final int timeoutMs = 6000;
    public boolean lastPage = false;
    /**
     * Appended into the search URL right after the base part, starting at 1.
     */
    public int page = 1;

    /**
     * Read by runSearch and URL-encoded there. It must not be null, because URLEncoder.encode
     * throws NullPointerException on null.
     */
    public String query;
    public TextView emptyText;

    public String baseUrl;
    public String proxyHost;
    public String proxyPort;
    public String sourceName;
    public String sourceType;
    public String sourceKey;
    public GridLayoutManager gridLayoutManager;

    public ArrayList results;

    public MediaListAdapter adapter;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The view lookups below need a content view already in place, so they come after
        // super.onCreate.
        super.onCreate(savedInstanceState);

        recyclerView = findViewById(R.id.recyclerview_search);
        emptyText = findViewById(R.id.text_oprea);
        results = new ArrayList<>();
        // animationView, progressBar and recyclerView are not declared in this class; these
        // assignments fill fields inherited from BaseListActivity.
        animationView = findViewById(R.id.prog_search);
        progressBar = findViewById(R.id.prog_search_pagin);

        getSharedPreferences(StringDecoder.decode(-6849621392519437116L), MODE_PRIVATE);

        baseUrl = getIntent().getStringExtra(StringDecoder.decode(-6849621413994273596L));

        proxyHost = getIntent().getStringExtra(StringDecoder.decode(-6849621448354011964L));
        proxyPort = getIntent().getStringExtra(StringDecoder.decode(-6849621461238913852L));

        sourceName = getIntent().getStringExtra(StringDecoder.decode(-6849621482713750332L));

        sourceType = getIntent().getStringExtra(StringDecoder.decode(-6849621521368455996L));

        sourceKey = getIntent().getStringExtra(StringDecoder.decode(-6849621560023161660L));

        getIntent().getStringExtra(StringDecoder.decode(-6849621607267801916L));

        Toolbar toolbar = findViewById(R.id.topAppBar);

        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(StringDecoder.decode(-6849621671692311356L));

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        int itemWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, displayMetrics);

        WindowManager windowManager = (WindowManager) getSystemService(StringDecoder.decode(-6849621675987278652L));
        int screenWidth = hu.d(windowManager.getDefaultDisplay()).x;

        // Rounds down as in the category list: a 1080 px screen with 330 px cells gives 3 columns.
        int spanCount = screenWidth / itemWidth;

        gridLayoutManager = new GridLayoutManager(this, spanCount);
        recyclerView.addOnScrollListener(new PagingLoader(this, gridLayoutManager, 11));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_toolbar, menu);

        MenuItem searchItem = menu.findItem(R.id.app_bar_search);

        // Get the search view from the menu item
        SearchView searchView = (SearchView) searchItem.getActionView();


        // Expanding the action view opens the search field as soon as the menu is built, without a
        // tap. requestFocus puts input there, and the unlimited max width lets the field span the
        // toolbar.
        searchItem.expandActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);

        searchView.requestFocus();

        // A MenuCollapseListener built with this activity and 4 receives the expand and collapse
        // events of the search item.
        searchItem.setOnActionExpandListener(new MenuCollapseListener(this, 4));

        searchView.setQueryHint(getResources().getString(R.string.search1));

        //listening to search query text change
        searchView.setOnQueryTextListener(new ViewBridge(this, 28));

        return true;
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_search;
    }

    /**
     * Shows the R.string.internet message in the empty-text view and hides the loading animation.
     */
    @Override
    public final void setupViews() {

        emptyText.setText(getResources().getString(R.string.internet));
        emptyText.setVisibility(View.VISIBLE);
        animationView.setVisibility(View.GONE);

    }

    /**
     * A static method that takes the activity explicitly and reads every input from it. proxyPort
     * must parse as a valid port, or the Proxy cannot be built.
     */
    public static void runSearch(SearchActivity_FS c) {

        c.emptyText.setVisibility(View.GONE);

        Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(c.proxyHost, Integer.parseInt(c.proxyPort)));

        OkHttpClient.Builder builder = HttpHelper.proxyClientBuilder(proxy);
        builder.proxyAuthenticator(new l_2(c, 2));
        builder.interceptors().add(new EndpointInterceptor(c, 2));

        OkHttpClient client = builder.build();

        String apiKey = c.getIntent().getStringExtra(StringDecoder.decode(-6849621706052049724L));

        String encodedSearch = null;
        // If the encoding name is rejected, encodedSearch stays null and StringBuilder.append adds
        // the four letters "null" in its place.
        try {
            encodedSearch = URLEncoder.encode(c.query, StringDecoder.decode(-6849621749001722684L));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        StringBuilder url = new StringBuilder();

        HttpHelper.appendDecoded(url, c.baseUrl, -6849621774771526460L);

        // No separators are added here. Page 2, apiKey "k" and query "a b" produce the tail
        // "2ka+b", because URLEncoder turns a space into "+".
        url.append(c.page)
                .append(apiKey)
                .append(encodedSearch);

        // Prints the complete URL, including the user's query, to standard output.
        System.out.println(StringDecoder.decode(-6849621804836297532L) + url);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url.toString());

        Request request = requestBuilder.build();

        int[] progress = {0};
        // The call runs on an OkHttp worker thread. The handler gets this activity, the client,
        // the request, a one-slot counter starting at 0 and 18, where the category list passes 17.
        client.newCall(request).enqueue(new ResponseHandler(c, progress, client, request, 18));
    }

}
