package com.app.cimacloud.Server_SV.Activity;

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

import app.adapter.MediaListAdapter;

import java.util.ArrayList;

import app.obretec.scrape.PagingScrollListener;

import app.parse.ScrapeCallback;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

/**
 * Screen that shows one category as a paged grid of posters. The base URL and the category name
 * come from the launching intent.
 */
public class List_Activity_SV extends AppCompatActivity {

    public RecyclerView recyclerView;
    public TextView categoryName;
    public MediaListAdapter adapter;
    public final ArrayList<app.model.ListEntryF> items = new ArrayList<>();
    public final ArrayList<app.model.ListEntryF> pendingItems = new ArrayList<>();
    public int page = 1;
    public boolean loading = false;
    public final int pageSize = 600;

    public boolean reachedEnd = false;
    public int pageIndex = 1;

    public GridLayoutManager gridLayoutManager;
    public String baseUrl;
    public LottieAnimationView loadingAnimation;
    public ProgressBar progressBar;
    public LinearLayout checkLayout;
    public ImageView retryImage;
    public Button retryButton;
    public TextView retryText;

    /**
     * Has the click-handler shape (public, one View argument) and only closes this screen.
     */
    public void back_info(View view) {
        finish();
    }

    /**
     * Does the same as back_info; both close the screen.
     */
    public void back_cat(View view) {
        finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);


        categoryName = findViewById(R.id.text_name_cat);
        // If this extra is absent, getStringExtra returns null and the title stays empty.
        final String categoryNamer = getIntent().getStringExtra(StringDecoder.decode(-6849957684163746620L));
        categoryName.setText(categoryNamer);

        String urlExtra = getIntent().getStringExtra(StringDecoder.decode(-6849957709933550396L));

        // Kept in a field because loadItems rebuilds the URL on every page request.
        baseUrl = urlExtra;

        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);

        progressBar = findViewById(R.id.progressBar);
        loadingAnimation = findViewById(R.id.progressBar2);



        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        retryImage = findViewById(R.id.retry_image_list);
        retryButton = findViewById(R.id.retry_button_list);
        retryText = findViewById(R.id.retry_text_list);
        checkLayout = findViewById(R.id.linear_check_list);
        checkLayout.setVisibility(View.GONE);

        WindowManager wm = (WindowManager) getSystemService(StringDecoder.decode(-6849957744293288764L));
        Display display = wm.getDefaultDisplay();
        Point size =  hu.d(display);
        // Width is in pixels, matching the pixel result of applyDimension below.
        int 	width = size.x;


        // The value is in dp; applyDimension below turns it into pixels for this screen.
        int 	posterWidthPx 	 = 110;
        float 	posterWidthDp 	= TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, posterWidthPx, getResources().getDisplayMetrics());

        // Number of poster columns that fit into the screen width
        int 	columns 	   = width / (int) posterWidthDp;
        // Integer division drops the remainder. For example, at density 2.0 a poster is 220 px,
        // and 1080 / 220 gives 4 columns. A screen narrower than one poster gives 0.
        gridLayoutManager = new GridLayoutManager(this, columns);


        // The first page is requested before the scroll listener is attached, so that page does
        // not depend on scrolling.
        loadItems();
        recyclerView.addOnScrollListener(new PagingScrollListener(this, gridLayoutManager, 0));


        // This check runs after the first request has already been sent. When offline, the whole
        // content view is replaced, so the views found above are no longer on screen.
        ConnectivityManager connectivityManager = null;
        try {
            connectivityManager = (ConnectivityManager) this.getSystemService(StringDecoder.decode(-6849957907502046012L));
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            if (!isConnected) {
               setContentView(R.layout.no_internet);
            }
        }catch (Exception i){
            i.printStackTrace();
        }

    }

    /**
     * Requests page pageIndex of the category. The URL is baseUrl, then the intent prefix, a fixed
     * part, the page number and a fixed suffix. A missing extra is concatenated as the text
     * "null".
     */
    public final void loadItems() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        OkHttpClient client = builder.build();

        String urlPrefix = getIntent().getStringExtra(StringDecoder.decode(-6849957774358059836L));
        String url = baseUrl + urlPrefix + StringDecoder.decode(-6849957817307732796L) + pageIndex + StringDecoder.decode(-6849957843077536572L);

        Request request = HttpHelper.buildRequest(url);

        // A one-element array lets the callback change the shared retry count. It starts at 0 for
        // each page.
        int[] retryCount = {0};
        client.newCall(request).enqueue(new ScrapeCallback(this, retryCount, client, request, 24));
    }


}
