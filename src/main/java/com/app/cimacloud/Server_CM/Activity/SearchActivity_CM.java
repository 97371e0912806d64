/*
 * Runs a paged search on top of BaseListActivity. onCreate binds the inherited list views, reads a
 * category id from the intent and sizes a GridLayoutManager to the screen width, attaching a
 * PagingLoader with it. The toolbar's search action is expanded and focused as soon as the menu is
 * created, and query text goes to a Retrier listener. fetchPage builds a request from categoryId,
 * pageNumber, an intent extra and the URL-encoded suffix, then passes the asynchronous response to
 * a ResponseHandler with a retry counter. setupViews shows the no-internet message in emptyText.
 */
package com.app.cimacloud.Server_CM.Activity;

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
import androidx.recyclerview.widget.GridLayoutManager;

import app.ads.BaseListActivity;
import app.adapter.MediaListAdapter;
import app.server.callbacks.MenuCollapseListener;
import app.server.callbacks.PagingLoader;
import app.server.callbacks.ResponseHandler;

import com.app.cimacloud.R;
import com.applovin.impl.hu;

import helpers.HttpHelper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.video.Retrier;

import strings.StringDecoder;

public class SearchActivity_CM extends BaseListActivity {
    public final ArrayList items = new ArrayList();
    public int startPage = 1;
    public boolean isLoading = false;
    public final int itemLimit = 600;

    public boolean isReversed = false;
    public String suffix;

    public TextView emptyText;

    public GridLayoutManager gridManager;
    public ArrayList results;

    public String categoryId;
    public int pageNumber = 1;
    public MediaListAdapter adapter;

    /**
     * Puts the internet message in emptyText and hides the loading animation; emptyText must
     * already be bound by onCreate.
     */
    @Override
    public final void setupViews() {
        emptyText.setText(getResources().getString(R.string.internet));
        emptyText.setVisibility(View.VISIBLE);
        animationView.setVisibility(View.GONE);
    }

    @Override
    public final int getLayoutId() {
        return (R.layout.activity_search);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialiser les vues depuis la base
        recyclerView = findViewById(R.id.recyclerview_search);
        emptyText = findViewById(R.id.text_oprea);
        results = new ArrayList();
        // animationView and progressBar, like recyclerView above, are inherited fields that are
        // filled here.
        animationView = findViewById(R.id.prog_search);
        progressBar = findViewById(R.id.prog_search_pagin);

        getSharedPreferences(StringDecoder.decode(-6849497916504644412L), Context.MODE_PRIVATE);
        categoryId = getIntent().getStringExtra(StringDecoder.decode(-6849497937979480892L));

        // Configurer la toolbar
        setSupportActionBar(findViewById(R.id.topAppBar));
        getSupportActionBar().setTitle(StringDecoder.decode(-6849497972339219260L));

        // Calculer la taille de l'écran pour le GridLayout
        WindowManager windowManager = (WindowManager) getSystemService(StringDecoder.decode(-6849497976634186556L));
        Display display = windowManager.getDefaultDisplay();
        Point screenSize = hu.d(display);

        int dpSize = 110;
        int pixelSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpSize,
                getResources().getDisplayMetrics());
        // Uses the same sizing as the category list: whole 110 dp columns across the screen width,
        // rounded down.
        int gridSize = (screenSize.x / pixelSize);
        gridManager = new GridLayoutManager(this, gridSize);

        // Configurer le paging loader
        recyclerView.addOnScrollListener(new PagingLoader(this, gridManager, 2));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);
        MenuItem searchItem = menu.findItem(R.id.app_bar_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // Expanded before the expand listener is attached below, so that listener is not told
        // about this first expansion.
        searchItem.expandActionView();
        // Integer.MAX_VALUE lets the search field take the whole toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.requestFocus();

        searchItem.setOnActionExpandListener(new MenuCollapseListener(this, 1));

        searchView.setQueryHint(getResources().getString(R.string.search1));
        // Query text events go to a Retrier built with this activity and 26.
        searchView.setOnQueryTextListener(new Retrier(this, 26));
        return true;
    }

    /**
     * Reads suffix, categoryId and pageNumber from the given activity, so they must be set before
     * the call; pageNumber is not advanced here.
     */
    public static void fetchPage(SearchActivity_CM searchAct) {
        searchAct.emptyText.setVisibility(View.GONE);
        // The connect timeout is set to 30 seconds here, and the builder is then passed to
        // HttpHelper.buildClient with another 30 second value.
        OkHttpClient.Builder builder = new OkHttpClient.Builder(); builder.connectTimeout(30L, TimeUnit.SECONDS);
        OkHttpClient httpClient = HttpHelper.buildClient(builder, 30L, TimeUnit.SECONDS, builder);

        String queryParam = searchAct.getIntent().getStringExtra(StringDecoder.decode(-6849498006698957628L));

        StringBuilder sb = new StringBuilder();
        HttpHelper.appendDecoded(sb, searchAct.categoryId, -6849498049648630588L);

        // The URL is assembled in order: categoryId with a fixed piece, the page number, the
        // intent extra, then the encoded suffix. Uri.encode escapes reserved characters, so a
        // suffix of a b is sent as a%20b.
        Request request = HttpHelper.buildRequest(sb.append(searchAct.pageNumber).append(queryParam).append(Uri.encode(searchAct.suffix)).toString());

        // Counter starting at 0, held in an array so ResponseHandler can change it in place.
        int[] retryCount = { 0 };
        httpClient.newCall(request)
                .enqueue(new ResponseHandler(searchAct, retryCount, httpClient, request, 4));
    }

    /**
     * Behaves like cleanString in the category list: an exception from a null input or a bad
     * pattern is printed and null is returned.
     */
    public static String extractTitle(String input) {
        String cleaned = null;
        try {
            // Suppression des caractères non désirés
            cleaned = input.replaceAll(StringDecoder.decode(-6849498079713401660L), StringDecoder.decode(-6849498182792616764L));
            System.out.println(StringDecoder.decode(-6849498191382551356L) + cleaned);
        } catch (Exception e) {
            System.err.println(StringDecoder.decode(-6849498255807060796L) + e.getMessage());
        }
        return cleaned;
    }

    /**
     * The counter of handled responses Retrier keeps (1 until the first page built the adapter).
     */
    public int urlPrefix = 1;
}
