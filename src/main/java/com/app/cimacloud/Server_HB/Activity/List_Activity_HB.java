/*
 * Shows one category's media as a paged grid. onCreate reads the category id, display name and
 * base URL from the launching intent, binds the views and sizes a grid from the screen width. It
 * then requests the first page and attaches a PagingLoader, given this activity and the same grid
 * manager, to the list's scroll events. loadData builds each page URL from baseUrl, an intent
 * extra and pageIndex and passes the response to ResponseHandler. The public fields are the state
 * those callbacks can reach through the activity.
 */
package com.app.cimacloud.Server_HB.Activity;

import com.app.cimacloud.R;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MediaListAdapter;
import app.server.callbacks.PagingLoader;
import app.server.callbacks.ResponseHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.impl.hu;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

import java.util.ArrayList;

public class List_Activity_HB extends AppCompatActivity {
    public final ArrayList items = new ArrayList<> ();
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public LottieAnimationView loadingAnimation;
    public int page = 1;
    public GridLayoutManager gridLayoutManager;
    public MediaListAdapter adapter;
    public final ArrayList extraItems = new ArrayList<> ();
    public boolean isLoading = false;
    public String categoryId;

    public ImageView retryImage;
    public Button retryButton;
    public TextView retryText;
    public TextView categoryName;
    public String baseUrl;
    public LinearLayout checkLayout;
    public final int timeoutMs = 600;
    public boolean hasMore = false;

    /**
     * Page number appended to the request URL by loadData; it starts at 1, so the first request
     * asks for page 1.
     */
    public int pageIndex = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        categoryId = getIntent().getStringExtra (StringDecoder.decode (-6849660523966470972L));
        categoryName = findViewById (R.id.text_name_cat);
        String categoryNameSt = getIntent().getStringExtra (StringDecoder.decode (-6849660566916143932L));
        categoryName.setText(categoryNameSt);
        baseUrl = getIntent().getStringExtra (StringDecoder.decode (-6849660592685947708L));
        Toolbar toolbar = findViewById (R.id.toolbar_cat);
        setSupportActionBar (toolbar);
        getSupportActionBar ().setTitle (null);
        progressBar = findViewById (R.id.progressBar);
        loadingAnimation = findViewById (R.id.progressBar2);
        recyclerView = findViewById (R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        retryImage = findViewById (R.id.retry_image_list);
        retryButton = findViewById (R.id.retry_button_list);
        retryText = findViewById (R.id.retry_text_list);
        checkLayout = findViewById (R.id.linear_check_list);
        checkLayout.setVisibility(View.GONE);

        // ✅ Auto columns based on 110dp width
        WindowManager wm = (WindowManager) getSystemService (StringDecoder.decode (-6849660627045686076L));
        Display display = wm.getDefaultDisplay ();
        Point size = hu.d (display);
        float columnWidth = 110;
        // Column count is the point's x divided by 110dp in pixels (unit 1 is dip), truncated;
        // e.g. x = 1080 at density 2.625 gives 1080 / 288 = 3 columns.
        int spanCount = size.x / (int) TypedValue.applyDimension ( 1, columnWidth, getResources ().getDisplayMetrics ());
        gridLayoutManager = new GridLayoutManager (this, spanCount);

        // The first page is queued before the connectivity check below, so the request is already
        // sent even if the layout is then replaced.
        loadData ();
        recyclerView.addOnScrollListener (new PagingLoader (this, gridLayoutManager, 13));
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) getSystemService (StringDecoder.decode (-6849660785959476028L));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo ();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected ();
            // With no active or connected network the whole layout is swapped for no_internet;
            // fields bound above still point to the old views.
            if (!isConnected) {
                setContentView (R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace ();
        }
    }

    /**
     * Takes the clicked View, as a click-handler method must, and finishes the activity; back_cat
     * below does the same.
     */
    public void back_info(View view) {
        finish ();
    }

    public void back_cat(View view) {
        finish ();
    }

    public final void loadData() {

        OkHttpClient.Builder hb = new OkHttpClient.Builder ();
        OkHttpClient httpClient = new OkHttpClient (hb);

        // The path is the intent extra, a separator string and pageIndex; the extra is read again
        // on every call, so it must stay on the intent.
        String parseCategory = getIntent ().getStringExtra (StringDecoder.decode (-6849660657110457148L)) + StringDecoder.decode (-6849660700060130108L) + pageIndex;
        String url = HttpHelper.concat (new StringBuilder (), baseUrl, parseCategory);
        Request httpRequest = HttpHelper.buildRequest (url);

        // One-element array handed to ResponseHandler by reference, so any count it keeps lives
        // here; each loadData call starts a new one at 0.
        final int[] counter = {0};
        httpClient.newCall (httpRequest).enqueue (new ResponseHandler ( this, counter, httpClient, httpRequest, 21 ));
    }

}
