/*
 * Shows one category of media as a paged grid. onCreate reads a display name and three url pieces
 * from the intent, sizes a GridLayoutManager to the screen width, sends the first page request and
 * attaches a PagingLoader for later pages. loadList builds the page url from url1, a type extra,
 * pageIndex and url2, and enqueues it with a ScrapeCallback that gets this activity, the client,
 * the request and a shared retry counter. If no network is active at the end of onCreate, the
 * whole content view is replaced by the no_internet layout.
 */
package com.app.cimacloud.Server_RO.Activity;

import helpers.HttpHelper;

import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.applovin.impl.hu;

import app.server.callbacks.PagingLoader;

import app.adapter.MediaListAdapter;

import java.util.ArrayList;

import app.parse.ScrapeCallback;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

public class List_Activity_RO extends AppCompatActivity {

    public RecyclerView recyclerView1;
    public String url1, url2, url3;
    public ProgressBar progressBar;
    public LinearLayout checkLayout;

    public ImageView retryImage;
    public TextView retryText;
    public Button retryButton;

    public GridLayoutManager layoutManager;

    /**
     * Both lists are final, so the list objects stay the same for the activity's life and only
     * their contents can change.
     */
    public final ArrayList mList = new ArrayList<>();
    public final ArrayList newItems = new ArrayList<>();

    public int page = 1;
    public MediaListAdapter adapter;
    public boolean isLoading = false;

    public LottieAnimationView progressAnimation;

    public final int timeoutMs = 6000;
    public boolean error = false;

    /**
     * pageIndex, not page, is the counter loadList puts into the url, so the first request asks
     * for index 0.
     */
    public int pageIndex = 0;
    public TextView nomlist;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        nomlist = findViewById(R.id.text_name_cat);

        // Get data from the intent
        String name = getIntent().getStringExtra(StringDecoder.get(-6849836540316195644L));
        // The name goes into the nomlist text view because the toolbar title is cleared below.
        nomlist.setText(name);

        // url1 and url2 are the prefix and suffix that loadList places around the type and
        // pageIndex. A missing extra is null, and StringBuilder appends it as the text "null".
        url1 = getIntent().getStringExtra(StringDecoder.get(-6849836566085999420L));
        url2 = getIntent().getStringExtra(StringDecoder.get(-6849836600445737788L));
        url3 = getIntent().getStringExtra(StringDecoder.get(-6849836639100443452L));

        Toolbar mToolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(null);

        progressBar = findViewById(R.id.progressBar);

        progressAnimation = findViewById(R.id.progressBar2);
        recyclerView1 = findViewById(R.id.recyclerView);
        recyclerView1.setHasFixedSize(true);

        retryImage = findViewById(R.id.retry_image_list);
        retryButton = findViewById(R.id.retry_button_list);
        retryText = findViewById(R.id.retry_text_list);
        checkLayout = findViewById(R.id.linear_check_list);
        // The retry views start hidden and only the list area is shown.
        checkLayout.setVisibility(View.GONE);

        // As many 110dp columns as fit into the screen width
        WindowManager wm = (WindowManager) getSystemService(StringDecoder.get(-6849836673460181820L));
        android.view.Display display = wm.getDefaultDisplay();
        // The Point returned here supplies the width in pixels through its x value.
        Point size = hu.d(display);
        int width = size.x;
        int item_width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        // Integer division truncates. For example, 1080 px wide at density 3 gives an item_width
        // of 330 px and 1080 / 330 = 3 columns. GridLayoutManager needs a span count of at least
        // 1.
        int noofcolums = width / item_width;

        layoutManager = new GridLayoutManager(this, noofcolums);
        // The first request is sent before the scroll listener exists and before the connectivity
        // check below, so it goes out even when the device is offline.
        loadList();
        // Later pages come from PagingLoader, which gets this activity and the same layout manager
        // so it can read the scroll position.
        recyclerView1.addOnScrollListener(new PagingLoader(this, layoutManager, 24));

        // Show the offline layout when there is no active connection
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.get(-6849836802309200700L));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) {
                // Replacing the content view detaches every view found above, but the fields still
                // refer to those old view objects.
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

    public final void loadList() {
        // A new client with default settings is built for each page load.
        OkHttpClient client = new OkHttpClient.Builder().build();
        String type = getIntent().getStringExtra(StringDecoder.get(-6849836703524952892L));
        // For example, with url1 "P", type "T", pageIndex 2 and url2 "S", the url is "PT2S".
        Request request = HttpHelper.buildRequest(new StringBuilder().append(url1).append(type).append(pageIndex).append(url2).toString());

        // A one-element array lets the callback raise the count across retries of this request,
        // and each loadList call starts again from 0.
        final int[] retryCount = {0};
        client.newCall(request).enqueue(new ScrapeCallback(this, retryCount, client, request, 12));
    }

}
