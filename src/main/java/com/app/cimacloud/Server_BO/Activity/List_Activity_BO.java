/*
 * Shows a paged grid of items for one category. onCreate builds two template URLs from the
 * application's AppConfig and reads the category from Intent extras. It sizes the grid to roughly
 * 110dp per column, loads the first page, and, for most list types, adds a PagingLoader scroll
 * listener. loadItems chooses a string in requestUrl from listTypeStr, pageNumber and the filter
 * pair, and POSTs that string as the body to categoryKey plus categoryType. ResponseHandler mode 1
 * handles the reply.
 */
package com.app.cimacloud.Server_BO.Activity;

import app.adapter.MediaListAdapter;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.applovin.impl.hu;

import app.ads.AppConfig;

import androidx.appcompat.app.AppCompatActivity;

import app.server.callbacks.ResponseHandler;
import app.server.callbacks.PagingLoader;

import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import strings.StringDecoder;

public class List_Activity_BO extends AppCompatActivity {
    /**
     * Starts at 1; loadItems treats any value of 1 or less as the first page.
     */
    public int pageNumber = 1;
    public String defaultUrl, fallbackUrl, requestUrl;
    public String region, language;
    public boolean hasMore = false;
    public boolean isLoading = false;
    public RecyclerView movieList;
    public GridLayoutManager gridLayoutManager;
    public TextView categoryNameText;
    public Button retryButton;
    public TextView retryText;
    public ImageView retryImage;
    public LinearLayout checkLayout;
    public ProgressBar progressBar;

    public MediaListAdapter listAdapter;
    public String listTypeStr;
    public String categoryKey;
    public String categoryType;
    public LottieAnimationView loadingAnimation;

    /**
     * Detail URL and title of the last item of the latest non-empty page; later pages start after
     * them.
     */
    public String filterKey = null;
    public String filterValue = null;
    /**
     * Built once when the activity object is constructed; loadItems uses it for the third list
     * type, whatever the page.
     */
    public final String fixedUrl = StringDecoder.decode(-6849418240566336316L);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        // If the application has no dataStore, defaultUrl and fallbackUrl stay null, and so does
        // any first-page body built from them.
        AppConfig dataStore = ((MyApplication) getApplication()).dataStore;
        if (dataStore != null) {
            String apiKey = dataStore.serieshomedoc;
            String itemsPath = dataStore.serieshomename;
            this.region = dataStore.movieshomename;
            this.language = dataStore.movieshomedoc;

            // Fills a StringDecoder template with the apiKey and itemsPath values, in that order;
            // the fallback fills a second template with language and then region.
            this.defaultUrl = String.format(StringDecoder.decode(-6849426804731124540L), apiKey, itemsPath);
            this.fallbackUrl = String.format(StringDecoder.decode(-6849422535533632316L), this.language, this.region);
        }



        categoryNameText = (TextView) findViewById(R.id.text_name_cat);
        listTypeStr = getIntent().getStringExtra(StringDecoder.decode(-6849420233431161660L));
        categoryKey = getIntent().getStringExtra(StringDecoder.decode(-6849420259200965436L));
        categoryType = getIntent().getStringExtra(StringDecoder.decode(-6849420332215409468L));
        getIntent().getStringExtra(StringDecoder.decode(-6849420388049984316L));
        getIntent().getStringExtra(StringDecoder.decode(-6849420430999657276L));
        // listTypeStr must be present, because the contains calls that follow, here and in
        // loadItems, dereference it.
        categoryNameText.setText(listTypeStr);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        // The toolbar title is cleared because categoryNameText already shows the category name.
        getSupportActionBar().setTitle(null);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        loadingAnimation = (LottieAnimationView) findViewById(R.id.progressBar2);
        movieList = (RecyclerView) findViewById(R.id.recyclerView);
        movieList.setHasFixedSize(true);
        retryImage = (ImageView) findViewById(R.id.retry_image_list);
        retryButton = (Button) findViewById(R.id.retry_button_list);
        retryText = (TextView) findViewById(R.id.retry_text_list);
        checkLayout = (LinearLayout) findViewById(R.id.linear_check_list);
        checkLayout.setVisibility(View.GONE);
        WindowManager windowManager = (WindowManager) getSystemService(StringDecoder.decode(-6849420469654362940L));
        Display display = windowManager.getDefaultDisplay();
        int screenWidth = hu.d(display).x;
        // Unit 1 is dip, so the grid gets one column per 110dp of width, rounded down. For
        // example, 1080px at density 2.625 makes 110dp 288px, and 1080/288 gives 3 columns. A
        // screen must be at least 110dp wide to reach the one column GridLayoutManager requires.
        int spanCount = screenWidth / (int) TypedValue.applyDimension(1, 110.0f, getResources().getDisplayMetrics());
        gridLayoutManager = new GridLayoutManager(this, spanCount);
        // The first page is requested before the scroll listener is attached.
        loadItems();
        if (!listTypeStr.contains(StringDecoder.decode(-6849420499719134012L))) {
            // For list types that contain this marker, no listener is added, so nothing in this
            // class asks for later pages.
            movieList.addOnScrollListener(new PagingLoader(this, gridLayoutManager, 0));
        }
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849429411776273212L));
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) {
                // Going offline swaps the whole screen for no_internet, although the first request
                // is already queued.
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void back_cat(View view) {
        finish();
    }

    public void back_info(View view) {
        finish();
    }

    public final void loadItems() {
        // Each call builds its own OkHttpClient, and the same client is handed to ResponseHandler
        // for retries.
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        OkHttpClient httpClient = httpClientBuilder.build();
        // The POST target is the category key and type joined, so together they must form a full
        // URL. A null part becomes the text "null" in the string.
        String categoryInfo = this.categoryKey + this.categoryType;
        if (this.listTypeStr.contains(StringDecoder.decode(-6849420534078872380L))) {
            // First page, or no saved filter pair yet, uses the template body built in onCreate.
            if (pageNumber <= 1 || filterValue == null || filterKey == null) {
                requestUrl = defaultUrl;
            } else {
                // Later pages join a prefix, then a part, filterValue, a part, filterKey and a
                // part, then a suffix. With filterValue V and filterKey K the body reads prefix,
                // part, V, part, K, part, suffix.
                requestUrl = StringDecoder.decode(-6849425082449238844L) +
                        (pageNumber > 1 && filterValue != null && filterKey != null
                                ? StringDecoder.decode(-6849426456838773564L) +
                                filterValue +
                                StringDecoder.decode(-6849426650112301884L) +
                                filterKey +
                                StringDecoder.decode(-6849426761781451580L)
                                : StringDecoder.decode(-6849426787551255356L)) +
                        StringDecoder.decode(-6849426791846222652L);
            }
        }
        else if (this.listTypeStr.contains(StringDecoder.decode(-6849420577028545340L))) {
            // Same first-page rule as above, but with fallbackUrl and a different set of
            // StringDecoder pieces.
            if (pageNumber <= 1 || filterValue == null || filterKey == null) {
                requestUrl = fallbackUrl;
            } else {
                requestUrl = StringDecoder.decode(-6849420817546713916L) +
                        (pageNumber > 1 && filterValue != null && filterKey != null
                                ? StringDecoder.decode(-6849422187641281340L) +
                                filterValue +
                                StringDecoder.decode(-6849422380914809660L) +
                                filterKey +
                                StringDecoder.decode(-6849422492583959356L)
                                : StringDecoder.decode(-6849422518353763132L)) +
                        StringDecoder.decode(-6849422522648730428L);
            }
        } else if (this.listTypeStr.contains(StringDecoder.decode(-6849420611388283708L))) {
            // If listTypeStr matches none of the three markers, requestUrl keeps its value from
            // the previous call, which is null on the first call.
            requestUrl = fixedUrl;

        }
        // Prints the chosen body to standard output before sending.
        System.out.println(StringDecoder.decode(-6849420645748022076L) + requestUrl);
        // requestUrl is sent as the request body with the StringDecoder media type; it is not the
        // address being called.
        RequestBody httpBody = RequestBody.create(requestUrl, MediaType.get(StringDecoder.decode(-6849420680107760444L)));
        Request.Builder httpRequestBuilder = new Request.Builder();
        httpRequestBuilder.url(categoryInfo);
        httpRequestBuilder.method("POST", httpBody);
        Request httpRequest = httpRequestBuilder.build();

        // The one-element array lets ResponseHandler count retries from 0 across its callbacks.
        final int[] retryCount = {0};
        // Mode 1 selects ResponseHandler's variant for this activity; Episeod_Activity_BO passes
        // 0.
        httpClient.newCall(httpRequest).enqueue(new ResponseHandler(this, retryCount, httpClient, httpRequest, 1));
    }
}
