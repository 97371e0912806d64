/*
 * Shows one category as a paged grid. onCreate reads the title, base URL, filter type and category
 * id from the intent and sizes the grid to the screen width. It then requests the first page
 * through loadList and attaches a PagingLoader scroll listener built with this activity and the
 * grid manager. loadList builds the page URL from pageNumber and intent extras, joins it onto
 * baseUrl, and passes the asynchronous response to a ResponseHandler2 together with the client,
 * request and a retry counter. A final connectivity check swaps in the no_internet layout when the
 * device is offline.
 */
package com.app.cimacloud.Server_CM.Activity;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MediaListAdapter;
import androidx.appcompat.app.AppCompatActivity;
import app.server.callbacks.PagingLoader;
import app.server.callbacks.ResponseHandler2;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.applovin.impl.hu;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

public class List_Activity_CM extends AppCompatActivity {
    public final int itemLimit = 600;
    public boolean isLastPage = false;
    /**
     * Starts at 1; loadList puts its current value into the page URL.
     */
    public int pageNumber = 1;
    public String baseUrl, filterType, categoryId;
    public MediaListAdapter listAdapter;
    public final ArrayList items = new ArrayList();
    public RecyclerView listView;
    public Button retryButton;
    public ImageView retryImage;
    public LottieAnimationView progressAnim;
    public TextView retryText;
    public LinearLayout checkLayout;
    public TextView titleText;
    public ProgressBar progressBar;
    public int loadCount = 1;
    public boolean isLoading = false;
    public GridLayoutManager gridManager;
    public final ArrayList newItems = new ArrayList();

    public void back_info(View view) {
        finish();
    }

    public void back_cat(View view) {
        finish();
    }

    /**
     * Returns null instead of throwing: a null input or a bad pattern raises an exception inside
     * the try, which is printed, and cleaned keeps its initial null.
     */
    public static String cleanString(String input) {
        String cleaned = null;
        try {
            cleaned = input.replaceAll(StringDecoder.decode(-6849495111891000124L), StringDecoder.decode(-6849495214970215228L));
            System.out.println(StringDecoder.decode(-6849495223560149820L) + cleaned);
        } catch (Exception e) {
            System.err.println(StringDecoder.decode(-6849495287984659260L) + e.getMessage());
        }
        return cleaned;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        // Initialize views
        titleText = findViewById(R.id.text_name_cat);

        // Get data from intent
        String Title = getIntent().getStringExtra(StringDecoder.decode(-6849494772588583740L));
        // A missing title extra gives null, which TextView shows as empty text.
        titleText.setText(Title);

        baseUrl = getIntent().getStringExtra(StringDecoder.decode(-6849494798358387516L));
        filterType = getIntent().getStringExtra(StringDecoder.decode(-6849494832718125884L));
        categoryId = getIntent().getStringExtra(StringDecoder.decode(-6849494892847668028L));

        // Setup toolbar
        setSupportActionBar(findViewById(R.id.toolbar_cat));
        // Clears the toolbar title, since the category name is shown in titleText instead.
        getSupportActionBar().setTitle(null);

        // Initialize loading views
        progressBar = findViewById(R.id.progressBar);
        progressAnim = findViewById(R.id.progressBar2);

        // Setup RecyclerView
        listView = findViewById(R.id.recyclerView);
        listView.setHasFixedSize(true);

        // Retry setup
        retryImage = findViewById(R.id.retry_image_list);
        retryButton = findViewById(R.id.retry_button_list);
        retryText = findViewById(R.id.retry_text_list);
        checkLayout = findViewById(R.id.linear_check_list);
        checkLayout.setVisibility(View.GONE);

        // Setup grid layout
        WindowManager windowManager = (WindowManager) getSystemService(StringDecoder.decode(-6849494940092308284L));
        Display display = windowManager.getDefaultDisplay();
        Point screenSize = hu.d(display);

        int itemWidthDp = 110;
        int itemWidthPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                itemWidthDp,
                getResources().getDisplayMetrics());

        // Integer division rounds down to whole columns. Example: a 1080 px wide screen at density
        // 2.625 turns 110 dp into 288 px, so 1080 / 288 gives 3 columns. This needs a screen at
        // least 110 dp wide, because GridLayoutManager rejects a span count below 1.
        int spanCount = (screenSize.x / itemWidthPx);
        gridManager = new GridLayoutManager(this, spanCount);

        // Load data
        loadList();

        // Setup scroll listener
        listView.addOnScrollListener(new PagingLoader(this, gridManager, 1));

        // Network check
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849495429718580028L));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

            // The first page request and the scroll listener are already set up by the time the
            // layout is swapped.
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new OkHttpClient on each call and requests only page pageNumber; it does not
     * advance pageNumber itself.
     */
    public final void loadList() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder(); OkHttpClient client = builder.build();

        String buildRequestUrl;

        // A null filterType falls to the second form. With the marker present, the page number
        // sits between a fixed prefix and an intent extra. Otherwise it follows an intent extra,
        // so for pageNumber 3 the path is that extra followed by 3.
        if (filterType != null && filterType.contains(StringDecoder.decode(-6849494970157079356L))) {
            buildRequestUrl = StringDecoder.decode(-6849494995926883132L) + pageNumber + getIntent().getStringExtra(StringDecoder.decode(-6849495025991654204L));
        } else {
            buildRequestUrl = getIntent().getStringExtra(StringDecoder.decode(-6849495068941327164L)) + pageNumber;
        }

        // The chosen path is joined onto baseUrl from the intent.
        Request request = HttpHelper.buildRequest(HttpHelper.concat(new StringBuilder(), baseUrl, buildRequestUrl));

        // A one-element array gives ResponseHandler2 a counter, starting at 0, that it can change
        // in place; the client, request and path are passed along with it.
        final int[] retryCount = {0};

        client.newCall(request)
                .enqueue(new ResponseHandler2(this, retryCount, client, request, buildRequestUrl, 2));
    }

}
