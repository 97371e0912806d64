/*
 * Shows a grid of items for one category, fetched page by page over HTTP with OkHttp. onCreate
 * reads a title, a base URL and three header name/value pairs from the launching Intent, wires up
 * the views, requests the first page through loadItems, and then attaches a PagingLoader scroll
 * listener that is handed this activity. loadItems builds the page URL from baseUrl, a further
 * Intent extra and pageOffset, then enqueues the request asynchronously. The response goes to a
 * ResponseHandler, which receives this activity, the client and the request.
 */
package com.app.cimacloud.Server_MO.Activity;

import helpers.HttpHelper;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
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

import app.server.callbacks.PagingLoader;
import app.server.callbacks.ResponseHandler;

import app.adapter.MediaListAdapter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

public class List_Activity_MO extends AppCompatActivity {

    public final ArrayList items = new ArrayList<>();
    public final ArrayList pendingItems = new ArrayList<>();
    public MediaListAdapter adapter;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    /**
     * page starts at 1 and pageOffset at 0, but only pageOffset goes into the URL built in
     * loadItems.
     */
    public int page = 1;
    public boolean isLoading = false;
    public boolean hasMore = false;
    public final int fixedWidth = 600;
    public String baseUrl;
    public String formKey1, formValue1;
    public String formKey2, formValue2;
    public String formKey3, formValue3;
    public ProgressBar loadingView;
    public Button retryButton;
    public TextView retryTextView;
    public TextView categoryNameView;
    public LottieAnimationView progressAnimation;
    public int pageOffset = 0;
    public LinearLayout checkLayout;
    public ImageView retryImageView;

    /**
     * Both back handlers take the clicked View, the signature an XML onClick handler needs, and
     * only finish the activity.
     */
    public void back_cat(View view) {
        finish();
    }

    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_list);

        categoryNameView = findViewById(R.id.text_name_cat);
        String receivedTitle = getIntent().getStringExtra(StringDecoder.decode(-6849684021732547388L));
        categoryNameView.setText(receivedTitle);

        baseUrl = getIntent().getStringExtra(StringDecoder.decode(-6849684047502351164L));

        // Despite their names, these three pairs are sent as HTTP headers in loadItems, so they
        // must be read here before any request is built.
        formKey1 = getIntent().getStringExtra(StringDecoder.decode(-6849684081862089532L));
        formValue1 = getIntent().getStringExtra(StringDecoder.decode(-6849684094746991420L));
        formKey2 = getIntent().getStringExtra(StringDecoder.decode(-6849684133401697084L));
        formValue2 = getIntent().getStringExtra(StringDecoder.decode(-6849684150581566268L));
        formKey3 = getIntent().getStringExtra(StringDecoder.decode(-6849684189236271932L));
        formValue3 = getIntent().getStringExtra(StringDecoder.decode(-6849684206416141116L));

        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        // Clearing the action bar title keeps the default activity label off the toolbar; the
        // category name shows in its own TextView.
        getSupportActionBar().setTitle(null);

        loadingView = findViewById(R.id.progressBar);
        progressAnimation = findViewById(R.id.progressBar2);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        retryImageView = findViewById(R.id.retry_image_list);
        retryButton = findViewById(R.id.retry_button_list);
        retryTextView = findViewById(R.id.retry_text_list);
        checkLayout = findViewById(R.id.linear_check_list);

        // The retry/check block starts hidden.
        checkLayout.setVisibility(View.GONE);

        WindowManager wm = (WindowManager) getSystemService(StringDecoder.decode(-6849684245070846780L));
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        // One grid column per 110dp of screen width
        int columnCount = hu.d(wm.getDefaultDisplay()).x
                / (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0F, displayMetrics);
        // Integer division floors the column count: a 1080px-wide screen at density 3.0 gives
        // 110dp = 330px, and 1080 / 330 = 3 columns.
        layoutManager = new GridLayoutManager(this, columnCount);

        // The first page is enqueued before the connectivity check below, so a request goes out
        // even when offline.
        loadItems();

        recyclerView.addOnScrollListener(new PagingLoader(this, layoutManager, 14));

        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849684373919865660L));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) {
                // Replacing the content view leaves the view fields above pointing at views that
                // are no longer on screen.
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Requests the current page and hands the response to ResponseHandler
    public final void loadItems() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // The connect timeout is set here directly; the same 30-second value and unit also go to
        // HttpHelper.buildClient, which returns the client used below.
        clientBuilder.connectTimeout(30L, unit);
        OkHttpClient client = HttpHelper.buildClient(clientBuilder, 30L, unit, clientBuilder);

        // String plus int appends pageOffset in decimal; if the extra is absent, getStringExtra
        // gives null and the result is "null0" when pageOffset is 0.
        String extraPageParam = getIntent().getStringExtra(StringDecoder.decode(-6849684275135617852L)) + pageOffset;

        String baseUrlPage = HttpHelper.concat(new StringBuilder(), baseUrl, extraPageParam);

        Request.Builder requestBuilder = new Request.Builder();
        // The header names and values come from fields set in onCreate, so this method relies on
        // onCreate having run first.
        requestBuilder.addHeader(formKey1, formValue1);
        requestBuilder.addHeader(formKey2, formValue2);
        requestBuilder.addHeader(formKey3, formValue3);
        requestBuilder.url(baseUrlPage);
        Request request = requestBuilder.build();

        // A one-element array starting at 0 gives the handler a value it can change in place,
        // which a plain int argument would not allow.
        int[] retryStrategy = {0};

        // enqueue returns at once; the response or failure is delivered later to ResponseHandler
        // on an OkHttp worker thread.
        client.newCall(request).enqueue(new ResponseHandler(this, retryStrategy, client, request, 26));
    }

}
