/*
 * Shows a paged grid of media items for one category, fetching each page over HTTP. onCreate reads
 * the category name and URL parts from the launching Intent, sizes the grid from the screen width,
 * requests the first page with loadPage and then attaches a PagingLoader to the RecyclerView.
 * loadPage builds the request from baseUrl, a further Intent extra, the current offset and
 * searchKey, and hands it to ScrapeCallback together with this activity, whose public fields the
 * callback can then read and change. If no network is active after setup, the whole content view
 * is replaced by the no-internet layout.
 */
package com.app.cimacloud.Server_SO.Activity;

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

import app.adapter.MediaListAdapter;
import app.server.callbacks.PagingLoader;
import helpers.HttpHelper;
import app.parse.ScrapeCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.applovin.impl.hu;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

public class List_Activity_SO extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Both lists are final, so code holding this activity can only change their contents, never
     * swap in a new list.
     */
    public final ArrayList items = new ArrayList<>();
    public final ArrayList resultList = new ArrayList<>();
    public MediaListAdapter dataSource;
    public GridLayoutManager gridLayoutManager;
    /**
     * loadPage puts offset, not pageNumber, into the URL; neither value is changed in this class.
     */
    public int pageNumber = 1;
    public ProgressBar progressBar;
    public LottieAnimationView lottieProgress;
    public final int timeoutMs = 6000;
    public TextView categoryNameText;
    public Button retryButton;
    public TextView retryText;
    public ImageView retryImage;
    public LinearLayout linearCheck;
    public boolean fetching = false;
    public int offset = 0;
    public boolean loading = false;
    public String baseUrl, searchKey, sortKey, extraValue;

    /**
     * Both back handlers take a View, the signature an XML onClick attribute needs, and only close
     * the screen.
     */
    public void back_cat(View v) {
        finish();
    }

    public void back_info(View v) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        categoryNameText = findViewById(R.id.text_name_cat);
        String categoryName = getIntent().getStringExtra(StringDecoder.decode(-6849909546170293052L));
        categoryNameText.setText(categoryName);

        // The URL parts are kept in fields because loadPage joins them on every request; an extra
        // that is missing is null, and string concatenation turns it into the text "null".
        baseUrl = getIntent().getStringExtra(StringDecoder.decode(-6849909571940096828L));
        searchKey = getIntent().getStringExtra(StringDecoder.decode(-6849909606299835196L));
        sortKey = getIntent().getStringExtra(StringDecoder.decode(-6849909644954540860L));
        extraValue = getIntent().getStringExtra(StringDecoder.decode(-6849909679314279228L));

        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        // Clears the toolbar title, so the category name appears only in text_name_cat.
        getSupportActionBar().setTitle(null);

        progressBar = findViewById(R.id.progressBar);
        lottieProgress = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        retryImage = findViewById(R.id.retry_image_list);
        retryButton = findViewById(R.id.retry_button_list);
        retryText = findViewById(R.id.retry_text_list);
        linearCheck = findViewById(R.id.linear_check_list);
        // The retry panel starts hidden.
        linearCheck.setVisibility(View.GONE);

        WindowManager wm = (WindowManager) getSystemService(
                StringDecoder.decode(-6849909743738788668L));
        Display display = wm.getDefaultDisplay();
        Point size    = hu.d(display);
        int width     = size.x;
        // Column count is the width in pixels divided by 110dp in pixels, using integer division:
        // at 1080 px and density 3.0, itemWidth is 330 and the grid gets 1080 / 330 = 3 columns.
        // The width must be at least one item wide, because GridLayoutManager rejects a span count
        // below 1.
        int itemWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());

        gridLayoutManager = new GridLayoutManager(this, width / itemWidth);

        // The first page is enqueued before the scroll listener is attached and before the
        // connectivity check, so it is sent even when the device is offline.
        loadPage();

        // Later loads hang on this listener, which receives this activity and the same grid
        // manager.
        recyclerView.addOnScrollListener(new PagingLoader(this, gridLayoutManager, 29));

        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(
                    StringDecoder.decode(-6849909872587807548L));
            NetworkInfo net = cm.getActiveNetworkInfo();
            // Counts as connected only when an active network exists and reports itself connected;
            // otherwise setContentView drops every view found above, while the fields still point
            // to them. Any exception is printed and the screen stays as it is.
            boolean connected = net != null && net.isConnected();
            if (!connected) setContentView(R.layout.no_internet);
        } catch (Exception e) { e.printStackTrace(); }
    }

    public final void loadPage() {
        // A new client with OkHttp's default settings is built on every call.
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        OkHttpClient httpClient = httpClientBuilder.build();

        // This path part is read from the Intent on each call. The URL is baseUrl + url + offset +
        // searchKey: "B", "U", 20 and "S" give "BU20S".
        String url = getIntent().getStringExtra(StringDecoder.decode(-6849909773803559740L));
        Request request = HttpHelper.buildRequest(baseUrl + url + offset + searchKey);

        // A one-element array starting at 0, so the callback, which also gets the client and the
        // same request, holds a counter it can change.
        final int[] retry = {0};
        httpClient.newCall(request).enqueue(new ScrapeCallback(this,
                retry, httpClient, request, 19));
    }

}
