/*
 * Shows a grid of items for one category. onCreate reads the category name, base URL, type and API
 * key from the intent, sets up the toolbar, progress and retry views, and works out a column count
 * from the display width. It then calls loadFilteredCategory or loadCategory, depending on whether
 * the category name contains a marker string. Both methods build the request the same way and
 * enqueue a ListResponseCallback that gets this activity, a shared counter, the client and the
 * request, with mode 1 or 0 telling the two paths apart. A connectivity check at the end can
 * replace the whole layout.
 */
package com.app.cimacloud.Server_YO.Activity;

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

import app.adapter2.AnimeAdapter;

import obretec.listeners.ListResponseCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.applovin.impl.hu;

import androidx.appcompat.app.AppCompatActivity;

import helpers.HttpHelper;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

public class List_Activity_YO extends AppCompatActivity {
    public TextView nameCatText,retryText;
    /**
     * Raw list of loaded items, public so the response callback can fill it.
     */
    public final ArrayList items = new ArrayList();
    public LinearLayout homeLayout;
    public Button retry_button;
    public AnimeAdapter adapter;
    public String categoryType, categoryName, apiKey, baseUrl;
    public GridLayoutManager gridLayoutManager;
    public LottieAnimationView progressAnim;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public ImageView retryImage;

    public void back_cat(View view) {
        finish();
    }

    public void back_info(View view) {
        finish();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        // استقبال الـ Intent Extras كما هي
        nameCatText = findViewById(R.id.text_name_cat);
        categoryName = getIntent().getStringExtra(StringDecoder.decode(-6848890350430952252L));
        nameCatText.setText(categoryName);

        // استقبال الـ URL والـ API Key من الـ Intent Extras
        baseUrl = getIntent().getStringExtra(StringDecoder.decode(-6848890376200756028L));
        categoryType = getIntent().getStringExtra(StringDecoder.decode(-6848890410560494396L));
        apiKey = getIntent().getStringExtra(StringDecoder.decode(-6848890466395069244L));

        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);

        progressBar = findViewById(R.id.progressBar);
        progressAnim = findViewById(R.id.progressBar2);

        recyclerView = findViewById(R.id.recyclerView);
        // Tells the RecyclerView that its own size does not depend on adapter changes.
        recyclerView.setHasFixedSize(true);

        retryImage = findViewById(R.id.retry_image_list);
        retry_button = findViewById(R.id.retry_button_list);
        retryText = findViewById(R.id.retry_text_list);
        homeLayout = findViewById(R.id.linear_check_list);
        homeLayout.setVisibility(View.GONE);

        WindowManager windowManager = (WindowManager) getSystemService(StringDecoder.decode(-6848890526524611388L));
        Display display = windowManager.getDefaultDisplay();
        Point point = hu.d(display);
        float columnNameDp = 110.0f;

// Convert the dimension in dp to pixels
        int columnNameInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, columnNameDp, getResources().getDisplayMetrics());

// Calculate number of columns
        int columnCount = point.x / columnNameInPx;

// Set up GridLayoutManager with the calculated column count
        gridLayoutManager = new GridLayoutManager(this, columnCount);

        // categoryName must be non-null, since contains is called on it directly.
        if (categoryName.contains(StringDecoder.decode(-6848890556589382460L))){
            loadFilteredCategory();
        }else {
            loadCategory();
        }

        // This runs after the request has been enqueued. Offline, the layout is swapped for
        // no_internet and the request is not cancelled.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(-6848890861532060476L));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (!(networkInfo != null && networkInfo.isConnected())) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the path segment again from the intent instead of using the categoryType field. The
     * URL starts from an empty builder with baseUrl and that segment, and apiKey goes under two
     * header names.
     */
    public final void loadCategory() {
        OkHttpClient httpClient = new OkHttpClient.Builder().build();
        String typeCategory = getIntent().getStringExtra(StringDecoder.decode(-6848890590949120828L));
        String url = HttpHelper.concat(new StringBuilder(), baseUrl, typeCategory);
        Request.Builder requestBuilder = HttpHelper.requestBuilder(url);
        requestBuilder.addHeader(StringDecoder.decode(-6848890633898793788L), apiKey);
        requestBuilder.addHeader(StringDecoder.decode(-6848890668258532156L), apiKey);
        // A one-element array gives the callback a counter, starting at 0, that it can change.
        final int[] itemCount = {0};
        Request request = requestBuilder.build();
        // Passing the client and request lets the callback reuse them; mode 0 marks the plain
        // category path.
        httpClient.newCall(request).enqueue(new ListResponseCallback(this, itemCount, httpClient, request, 0));
    }

    public final void loadFilteredCategory() {
        OkHttpClient httpClient = new OkHttpClient.Builder().build();
        String filterCategory = getIntent().getStringExtra(StringDecoder.decode(-6848890698323303228L));
        String url = HttpHelper.concat(new StringBuilder(), baseUrl, filterCategory);
        Request.Builder requestBuilder = HttpHelper.requestBuilder(url);
        requestBuilder.addHeader(StringDecoder.decode(-6848890741272976188L), apiKey);
        requestBuilder.addHeader(StringDecoder.decode(-6848890775632714556L), apiKey);
        final int[] itemCount = {0};
        Request request = requestBuilder.build();
        // Same as loadCategory except for the extra key it reads and mode 1 on the callback.
        httpClient.newCall(request).enqueue(new ListResponseCallback(this, itemCount, httpClient, request, 1));
    }


}
