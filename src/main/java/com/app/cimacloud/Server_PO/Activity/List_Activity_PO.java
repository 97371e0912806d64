/*
 * Shows a paged grid of media items for one category. onCreate reads the category name and base
 * URL from intent extras, fits as many 110dp columns as the screen width allows, requests the
 * first page with loadCategories and then attaches PagingLoader so that scrolling can load more.
 * loadCategories enqueues an OkHttp call whose ScrapeCallback holds this activity, the client, the
 * request and a retry counter, so responses are handled off the UI thread. Paging state such as
 * pageIndex, loading and pendingItems is public and reachable by those callbacks.
 */
package com.app.cimacloud.Server_PO.Activity;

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

import app.adapter.MediaListAdapter;
import app.parse.ScrapeCallback;
import app.server.callbacks.PagingLoader;
import strings.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.applovin.impl.hu;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class List_Activity_PO extends AppCompatActivity {
    public ImageView retryImage;
    public MediaListAdapter adapter;
    public final ArrayList categories = new ArrayList<>();
    public final ArrayList pendingItems = new ArrayList<>();
    public ProgressBar progressBar;
    public Button retryButton;
    public TextView retryText,categoryNameText;

    /**
     * Both currentPage and pageIndex start at 1, but loadCategories reads only pageIndex.
     */
    public int currentPage = 1;
    public boolean loading = false;
    public String baseUrl;
    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;
    public LottieAnimationView progressAnimation;
    public LinearLayout checkLayout;

    /**
     * Both back handlers have the View signature used by XML onClick and just finish the activity.
     */
    public void back_cat(View view) {
        finish();
    }
    public void back_info(View view) {
        finish();
    }

    /**
     * Builds a new default client on every call and requests the current page.
     */
    public final void loadCategories() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        OkHttpClient client = builder.build();
        // The path is the intent's path extra, then a decoded segment, then pageIndex; for
        // example, pageIndex 3 gives a path ending in "3".
        String path = getIntent().getStringExtra(StringDecoder.decode(-6849820528678116156L))+StringDecoder.decode(-6849820571627789116L)+pageIndex;

        Request request = HttpHelper.buildRequest(HttpHelper.concat(new StringBuilder(), baseUrl,path));

        // A one-element array lets ScrapeCallback update the retry count through a shared
        // reference; each call starts again at 0.
        int[] retries = {0};

        // enqueue returns immediately, and mode 7 tells the callback which kind of result this is.
        client.newCall(request).enqueue(new ScrapeCallback(this,retries,client,request,7));
    }


    /**
     * 1 × 60 × 1000 = 60000 ms, one minute.
     */
    public final int refreshIntervalMs = 1 * 60 * 1000;
    public boolean isRefreshing = false;
    public int pageIndex = 1;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_list);
        categoryNameText =findViewById(R.id.text_name_cat);
        String str=getIntent().getStringExtra(StringDecoder.decode(-6849820438483802940L));
        categoryNameText.setText(str);
        baseUrl=getIntent().getStringExtra(StringDecoder.decode(-6849820464253606716L));

        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        // The title is cleared because categoryNameText already shows the category name.
        getSupportActionBar().setTitle(null);
        progressBar = findViewById(R.id.progressBar);
        progressAnimation =findViewById(R.id.progressBar2);
        recyclerView=findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        retryImage =findViewById(R.id.retry_image_list);
        retryButton =findViewById(R.id.retry_button_list);
        retryText=findViewById(R.id.retry_text_list);
        checkLayout =findViewById(R.id.linear_check_list);
        checkLayout.setVisibility(View.GONE);

        WindowManager windowManager = (WindowManager) getSystemService(StringDecoder.decode(-6849820498613345084L));
        Display display = windowManager.getDefaultDisplay();
        Point size = hu.d(display);

        //prepare column numbers
        int columnWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        int screenWidth = size.x;
        // Integer division floors the count; for example, a 1080px screen at density 2.75 gives a
        // column width of 302px and 3 columns. A screen narrower than 110dp gives 0, which
        // GridLayoutManager rejects.
        int mColumnNumber = screenWidth / columnWidth;

        gridLayoutManager = new GridLayoutManager(this, mColumnNumber);

        // The first page is requested before the scroll listener is attached, so the screen loads
        // without waiting for a scroll.
        loadCategories();
        // Mode 21 selects this screen's paging behaviour, driven by the grid's visible positions.
        recyclerView.addOnScrollListener(new PagingLoader(this,gridLayoutManager,21));

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849820657527135036L));
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

            if (isConnected) {

            } else {

                // The request above is already queued, so this only swaps the visible layout.
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
