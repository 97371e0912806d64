/*
 * Grid search screen for a remote media catalog. onCreate reads three request-header pairs and a
 * path prefix from the Intent, sizes a grid from the screen width, and attaches a paging scroll
 * listener. The options menu opens an already expanded SearchView, whose query listener receives
 * this activity. loadResults builds the request URL from an Intent extra, the encoded query in
 * searchBase and the current offset, adds the headers, and enqueues the call with a
 * ResponseHandler. The page, offset, loading and endReached state lives in public fields, and
 * every listener and handler here is given this activity.
 */
package com.app.cimacloud.Server_MO.Activity;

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

import app.ads.BaseListActivity;
import app.adapter.MediaListAdapter;
import app.home4.ActivityHolder;
import app.server.callbacks.MenuCollapseListener;
import app.server.callbacks.PagingLoader;
import app.server.callbacks.ResponseHandler;

import com.app.cimacloud.R;
import com.applovin.impl.hu;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

public class SearchActivity_Mo extends BaseListActivity {


    /**
     * Three header name/value pairs are read from Intent extras in onCreate and added to every
     * search request built in loadResults.
     */
    public String filterKey1, filterValue1;
    public String filterKey2, filterValue2;
    public String filterKey3, filterValue3;
    /**
     * The built query URL is prefixed with this value by HttpHelper.concat to form the final
     * request address.
     */
    public String pathPrefix;
    /**
     * Query text that Uri.encode escapes before it is placed in the URL.
     */
    public String searchBase;

    public int page = 1;
    public boolean loading = false;

    public final int pageSize = 600;
    public ArrayList results;
    public boolean endReached = false;



    public MediaListAdapter adapter;
    public TextView messageText;
    public GridLayoutManager gridManager;
    /**
     * Appended as the last URL component, so its value at call time selects which slice of results
     * is requested. It starts at 0.
     */
    public int offset=0;


    public final ArrayList items = new ArrayList<>();



    /**
     * Static and taking the activity as a parameter, so any object holding the activity can start
     * a search. The call runs asynchronously through enqueue, so this method returns before any
     * response arrives.
     */
    public static void loadResults(SearchActivity_Mo activity) {


        // ▶️ Build dynamic URL
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // A 30-second connect timeout. The same value and unit are also passed to
        // HttpHelper.buildClient, and the client it returns is the one used for the call.
        long timeoutSeconds = 30L;
        httpClientBuilder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS);
        OkHttpClient httpClient = helpers.HttpHelper.buildClient(httpClientBuilder, timeoutSeconds, TimeUnit.SECONDS,httpClientBuilder);

        StringBuilder buildUrl = new StringBuilder();

        // URL parts are appended in a fixed order: an Intent extra, a decoded piece with the
        // encoded query, then the offset. For example, the query "a b" is inserted as "a%20b".
        buildUrl.append(activity.getIntent().getStringExtra(StringDecoder.decode(-6849691026824207164L)));
        helpers.HttpHelper.appendDecoded(buildUrl, Uri.encode(activity.searchBase), -6849691069773880124L);
        buildUrl.append(activity.offset);
        String url = buildUrl.toString();

        String buildUrl_pagi_strea = helpers.HttpHelper.concat(new StringBuilder(), activity.pathPrefix, url);

        Request.Builder requestBuilder = new Request.Builder();

        // OkHttp's addHeader appends rather than replaces, and its builder rejects a null name or
        // value.
        requestBuilder.addHeader(activity.filterKey1, activity.filterValue1);
        requestBuilder.addHeader(activity.filterKey2, activity.filterValue2);
        requestBuilder.addHeader(activity.filterKey3, activity.filterValue3);

        requestBuilder.url(buildUrl_pagi_strea);

        Request httpRequest = requestBuilder.build();
        // A fresh one-element counter starting at 0 is created for each search and handed to the
        // ResponseHandler together with the client and request.
        int[] retryCount = new int[1];

        httpClient.newCall(httpRequest).enqueue(new ResponseHandler(activity, retryCount, httpClient, httpRequest,27));


    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        recyclerView = findViewById(R.id.recyclerview_search);
        messageText=findViewById(R.id.text_oprea);

        // The list is recreated on every onCreate, so a recreated activity starts with no results.
        results = new ArrayList<>();


        // These fields are not declared in this class; they come from BaseListActivity.
        animationView = findViewById(R.id.prog_search);
        progressBar = findViewById(R.id.prog_search_pagin);


        getSharedPreferences(StringDecoder.decode(-6849690773421136700L), MODE_PRIVATE);

        // Extract intent extras
        filterKey1 = getIntent().getStringExtra(StringDecoder.decode(-6849690794895973180L));
        filterValue1 = getIntent().getStringExtra(StringDecoder.decode(-6849690807780875068L));
        filterKey2 = getIntent().getStringExtra(StringDecoder.decode(-6849690846435580732L));
        filterValue2 = getIntent().getStringExtra(StringDecoder.decode(-6849690863615449916L));
        filterKey3 = getIntent().getStringExtra(StringDecoder.decode(-6849690902270155580L));
        filterValue3 = getIntent().getStringExtra(StringDecoder.decode(-6849690919450024764L));
        pathPrefix = getIntent().getStringExtra(StringDecoder.decode(-6849690958104730428L));



        // Setup toolbar and layout spans
        Toolbar toolbar = findViewById(R.id.topAppBar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(StringDecoder.decode(-6849690992464468796L));

        Display display = ((WindowManager) getSystemService(StringDecoder.decode(-6849690996759436092L))).getDefaultDisplay();

        // Worked example: a width of 1080 px on a density-3 screen, where 110 dp is 330 px, gives
        // 1080 / 330 = 3 columns by integer division.
        int width = hu.d(display).x;
        int maxWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                110f,
                getResources().getDisplayMetrics()
        );
        int calculatedSpanCount = width / maxWidth;


        // Initialize GridLayoutManager with dynamic span count
        gridManager  = new GridLayoutManager(this, calculatedSpanCount);


        // Attach the scroll listener to trigger paging
        recyclerView.addOnScrollListener(new PagingLoader(this,gridManager,15));

    }



    @Override
    public final boolean onCreateOptionsMenu(Menu paramMenu) {

        getMenuInflater().inflate(R.menu.menu_toolbar, paramMenu);

        MenuItem searchItem = paramMenu.findItem(R.id.app_bar_search);
      SearchView search = (SearchView) searchItem.getActionView();


        // Expanding the item at creation opens the search field at once. The maximum width lets it
        // fill the toolbar.
        searchItem.expandActionView();
        search.setMaxWidth(Integer.MAX_VALUE);
        search.requestFocus();

        // Collapse events from the search item go to MenuCollapseListener, which is given this
        // activity and the constant 6.
        searchItem.setOnActionExpandListener(new MenuCollapseListener(this,6));

        search.setQueryHint( getResources().getString(R.string.search1));

        // Query-text events go to ActivityHolder, which is given this activity and the constant 4.
        search.setOnQueryTextListener(new ActivityHolder(this,4));

        return true;

    }


    @Override
    public final int getLayoutId() {
       return R.layout.activity_search;
    }

    @Override
    public final void setupViews() {

       // Replaces the loading animation with the R.string.internet message.
       messageText.setText(getResources().getString(R.string.internet));
        messageText.setVisibility(View.VISIBLE);
        animationView.setVisibility(View.GONE);

    }

}
