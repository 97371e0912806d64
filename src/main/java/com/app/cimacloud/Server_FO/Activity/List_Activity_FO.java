/*
 * Shows one category as a paged grid of media items. onCreate reads the category name, base URL
 * and filter extras, and sizes a GridLayoutManager to the screen width. It then requests the first
 * page through loadItems and attaches a PagingLoader that receives this activity and the grid
 * manager. loadItems builds the page URL from baseUrl, the category extra, one of two suffixes and
 * startPage, and enqueues it with a ResponseHandler.
 */
package com.app.cimacloud.Server_FO.Activity;

import helpers.HttpHelper;

import android.graphics.Point;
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
import com.applovin.impl.hu;

import androidx.appcompat.app.AppCompatActivity;

import app.server.callbacks.ResponseHandler;
import app.server.callbacks.PagingLoader;

import app.adapter.MediaListAdapter;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

public class List_Activity_FO extends AppCompatActivity {
    /**
     * Copied from Intent extras in onCreate; any of them may be null if its extra is absent.
     */
    public String categoryName, baseUrl, listType, listYear, listRating, listCountry;
    public TextView categoryNameText, retryText;
    public final ArrayList items = new ArrayList<>();
    public final ArrayList cachedItems = new ArrayList<>();
    public final int maxWidth = 600;
    /**
     * These start at page 1 with both flags false. Of these, loadItems reads only startPage, which
     * it appends as the page number.
     */
    public int pageNumber = 1;
    public boolean loadingMore = false;
    public boolean hasMore = false;
    public int startPage = 1;
    public RecyclerView recyclerView;
    public LottieAnimationView loadingAnim;
    public LinearLayout checkLayout;
    public ProgressBar progressBar;
    public ImageView retryImage;
    public Button retryButton;
    public MediaListAdapter adapter;
    public GridLayoutManager gridManager;

    public void back_cat(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        this.categoryNameText = findViewById(R.id.text_name_cat);
        this.categoryName = getIntent().getStringExtra(StringDecoder.decode(-6849589558221839164L));
        // setText accepts null and shows empty text, but loadItems later needs categoryName to be
        // non-null.
        this.categoryNameText.setText(this.categoryName);
        this.baseUrl = getIntent().getStringExtra(StringDecoder.decode(-6849589583991642940L));

        listType = getIntent().getStringExtra(StringDecoder.decode(-6849589618351381308L));
        listYear = getIntent().getStringExtra(StringDecoder.decode(-6849589652711119676L));
        listRating = getIntent().getStringExtra(StringDecoder.decode(-6849589699955759932L));
        listCountry = getIntent().getStringExtra(StringDecoder.decode(-6849589755790334780L));

        Toolbar mToolbar = findViewById(R.id.toolbar_cat);
        this.setSupportActionBar(mToolbar);
        // The toolbar shows no title; the category name appears in categoryNameText instead.
        this.getSupportActionBar().setTitle(null);

        progressBar = findViewById(R.id.progressBar);
        loadingAnim = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        retryImage = findViewById(R.id.retry_image_list);
        retryButton = findViewById(R.id.retry_button_list);
        retryText = findViewById(R.id.retry_text_list);
        checkLayout = findViewById(R.id.linear_check_list);
        // The check layout starts hidden.
        checkLayout.setVisibility(View.GONE);

        // One grid column per 110dp of screen width
        Display display = ((WindowManager) getSystemService(StringDecoder.decode(-6849589794445040444L))).getDefaultDisplay();
        Point size = hu.d(display);
        int columnWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        // Integer division rounds down. For example, a width of 1080 px at density 3 gives a
        // column width of 330 px and 1080 / 330 = 3 columns.
        int spanCount = size.x / columnWidthPx;
        // GridLayoutManager needs a span count of at least 1, so the width must be at least one
        // column wide.
        gridManager = new GridLayoutManager(this, spanCount);
        // The first page is requested before the scroll listener is attached and before the
        // connectivity check runs.
        loadItems();

        recyclerView.addOnScrollListener(new PagingLoader(this, gridManager, 7));

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849590026373274428L));
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            // When offline, the layout is replaced, but the request started by loadItems has
            // already been enqueued.
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void back_info(View view) {
        finish();
    }

    public final void loadItems() {
        Request request;
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        OkHttpClient httpClient = httpClientBuilder.build();

        // The category extra is read again on every call rather than stored in a field.
        String category = getIntent().getStringExtra(StringDecoder.decode(-6849589824509811516L));
        // The suffix depends on whether the category name contains a marker. For example, baseUrl
        // "B", category "C" and startPage 1 give "B" + "C" + suffix + "1".
        if (this.categoryName.contains(StringDecoder.decode(-6849589867459484476L))) {
            request = HttpHelper.buildRequest(this.baseUrl + category + StringDecoder.decode(-6849589910409157436L) + this.startPage);
        } else {
            request = HttpHelper.buildRequest(this.baseUrl + category + StringDecoder.decode(-6849589940473928508L) + this.startPage);
        }

        // Attempt counter shared with the response callback
        int[] retryCount = {0};
        // The call is asynchronous, so loadItems returns before any page data arrives.
        httpClient.newCall(request).enqueue(new ResponseHandler(
                this, retryCount, httpClient, request, 12
        ));
    }

}
