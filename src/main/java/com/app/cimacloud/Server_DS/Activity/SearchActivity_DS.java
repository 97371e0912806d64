/*
 * Search screen built on BaseListActivity, which supplies the recyclerView, animationView and
 * progressBar fields; this class provides the layout id and the offline message through
 * setupViews. onCreate reads the URL parts and header values from intent extras and sizes a grid
 * at one column per 110 dp. It then attaches a PagingLoader (variant 5). The options menu opens
 * the search field at once and hands query text to Retrier variant 28. The static search method
 * builds the same 21-per-page request shape as the list screen, with the encoded query in the URL,
 * and sends the response to ResponseHandler variant 7.
 */
package com.app.cimacloud.Server_DS.Activity;

import android.content.Context;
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
import app.server.callbacks.PagingLoader;
import app.server.callbacks.ResponseHandler;
import app.server.callbacks.ViewInflater;

import app.adapter.MediaListAdapter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.ads.BaseListActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import helpers.HttpHelper;

import app.video.Retrier;

import strings.StringDecoder;

import tgio.rncryptor.RNCryptorNative;

/**
 * Search screen that uses the same 21-per-page request shape as the list screen. Requests start
 * from search, not from onCreate.
 */
public class SearchActivity_DS extends BaseListActivity {



    public String pathSegment, token,userId,quality,videoId,searchQuery;
    public final int timeoutMillis = 6000;
    public TextView statusText;
    public GridLayoutManager layoutManager;
    public final ArrayList seenItems = new ArrayList<>();
    public ArrayList resultList;
    public int currentPage = 1;
    public boolean loading = false;
    public MediaListAdapter adapter;
    public boolean hasMore = false;
    public int pageCount = 1;
    public String referer,categoryId,sessionId;

    public final RNCryptorNative cryptor = new RNCryptorNative();



    @Override
    public final void setupViews() {
        // Shows the no-connection message in place of the loading animation.
        statusText.setText(getResources().getString(R.string.internet));
        statusText.setVisibility(View.VISIBLE);
        animationView.setVisibility(View.GONE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        recyclerView =  findViewById(R.id.recyclerview_search);

        statusText = findViewById(R.id.text_oprea);

        // A new list on every creation, so results from a previous instance are not carried over.
        resultList = new ArrayList<>();

        animationView = findViewById(R.id.prog_search);
        progressBar = findViewById(R.id.prog_search_pagin);

        // The returned preferences object is not kept.
        getSharedPreferences(StringDecoder.get(-6849551023775259452L), Context.MODE_PRIVATE); // 0 - for private mode


        videoId = getIntent().getStringExtra(StringDecoder.get(-6849551045250095932L));
        referer = getIntent().getStringExtra(StringDecoder.get(-6849551079609834300L));
        pathSegment = getIntent().getStringExtra(StringDecoder.get(-6849551118264539964L));

        token = getIntent().getStringExtra(StringDecoder.get(-6849551182689049404L));
        userId = getIntent().getStringExtra(StringDecoder.get(-6849551247113558844L));
        quality = getIntent().getStringExtra(StringDecoder.get(-6849551311538068284L));
        categoryId = getIntent().getStringExtra(StringDecoder.get(-6849551375962577724L));
        sessionId = getIntent().getStringExtra(StringDecoder.get(-6849551431797152572L));

        Toolbar toolbar = findViewById(R.id.topAppBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.get(-6849551470451858236L));

        WindowManager wm = (WindowManager) getSystemService(StringDecoder.get(-6849551474746825532L));
        Display display = wm.getDefaultDisplay();
        Point size = hu.d(display);
        int width = size.x;

// Calculation of columns
        int columnWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                110, // Desired width per column in dp
                getResources().getDisplayMetrics()
        );

        // Same flooring as the list screen: 1080 px at density 3.0 gives 3 columns, and a screen
        // narrower than 110 dp gives 0.
        int noOfColumns = width / columnWidth;
        layoutManager = new GridLayoutManager(this, noOfColumns);

        recyclerView.addOnScrollListener(new PagingLoader(
                this, layoutManager, 5));
    }

    public static void search(SearchActivity_DS context) {
        // Hides any earlier status message before a new request goes out.
        context.statusText.setVisibility(View.GONE);

        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Connect timeout is set on the builder here. buildClient receives the same builder, a 30
        // second value and the unit, and returns the client.
        builder.connectTimeout(30L, unit);
        final OkHttpClient client = HttpHelper.buildClient(builder, 30L, unit, builder);

        // Page 1 → 0, page 2 → 21. The value is inserted twice in the URL below.
        int startIndex = (context.currentPage - 1) * 21;
        // searchQuery goes into the URL percent-encoded.
        String url = context.videoId + context.pathSegment + startIndex + context.token + Uri.encode(context.searchQuery) + context.userId + startIndex + context.quality;

        System.out.println(StringDecoder.get(-6849551504811596604L) + url);

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        // Header name comes from nested chainHeader calls evaluated innermost first, with the
        // outermost result paired with categoryId. sessionId goes under a second, decoded header
        // name.
        requestBuilder.addHeader(ViewInflater.chainHeader(-6849551801164340028L, requestBuilder,
                ViewInflater.chainHeader(-6849551689495190332L, requestBuilder,
                ViewInflater.chainHeader(-6849551586415975228L, requestBuilder, StringDecoder.get(-6849551556351204156L), -6849551659430419260L),
                -6849551771099568956L), -6849551964373097276L), context.categoryId);
        requestBuilder.addHeader(StringDecoder.get(-6849552024502639420L), context.sessionId);
        Request request = requestBuilder.build();
        final int[] attemptCount = {0};

        // Same counter scheme as the list screen; variant 7 handles search responses.
        client.newCall(request).enqueue(new ResponseHandler(context,attemptCount,client,request, 7));
    }



    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);
        MenuItem myActionMenuItem = menu.findItem( R.id.app_bar_search);
        SearchView searchView = (SearchView) myActionMenuItem.getActionView();
        // Expands the action view immediately, so the search box is open and focused when the
        // screen appears.
        myActionMenuItem.expandActionView();
            // Integer.MAX_VALUE lets the search view take the full toolbar width.
            searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.requestFocus();
        // MenuCollapseListener variant 2 handles expand and collapse of the search item.
        myActionMenuItem.setOnActionExpandListener(new MenuCollapseListener(
                this, 2));
        String searchHint = getResources().getString(R.string.search1);
        searchView.setQueryHint(searchHint);
        // Query submissions and text changes go to Retrier variant 28, which starts searches from
        // there.
        searchView.setOnQueryTextListener(new Retrier(this, 28));
        return true;
    }

}
