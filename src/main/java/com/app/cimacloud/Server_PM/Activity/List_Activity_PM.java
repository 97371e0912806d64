/*
 * Shows a catalog as a grid and loads its pages over HTTP through a proxy. onCreate reads the
 * title, base URL, proxy host and port, token and catalog id from the launching intent, and sizes
 * a GridLayoutManager from the display. It then calls fetchPage for the first page and attaches a
 * PagingLoader scroll listener built with this activity, the layout manager and 20. fetchPage
 * builds a proxied OkHttp client on every call and enqueues the request with a ScrapeCallback that
 * also gets this activity, so the public list, paging and error fields are state these classes
 * share.
 */
package com.app.cimacloud.Server_PM.Activity;

import helpers.HttpHelper;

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

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.applovin.impl.hu;

import app.server.callbacks.PagingLoader;

import app.adapter.MediaListAdapter;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;

import app.parse.ScrapeCallback;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.server.ui3.EndpointInterceptor;

import strings.StringDecoder;

public class List_Activity_PM extends AppCompatActivity {

    public LottieAnimationView progressAnimation;
    public final ArrayList items = new ArrayList();
    public MediaListAdapter adapter;
    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;
    public final ArrayList pageItems = new ArrayList();
    public TextView titleText;

    public String baseUrl;
    public String proxyHost;
    public String proxyPort;
    public String authToken;
    public String catalogId;
    public ProgressBar progressBar;

    public ImageView retryImage;
    public LinearLayout checkLayout;
    public Button retryButton;
    public TextView retryText;

    public final int fixedWidth = 600;
    public int currentPage = 1;
    public boolean loading = false;
    public boolean hasError = false;
    /**
     * Appended as text to the path extra in fetchPage; with pageOffset 3 the URL is baseUrl, then
     * that extra, then "3".
     */
    public int pageOffset = 1;

    /**
     * Runs replaceAll with a decoded pattern and replacement, prints the result to standard output
     * and returns it. If anything throws, including a NullPointerException for a null str, the
     * message goes to standard error and null is returned.
     */
    public static String replaceAndLog(String str) {
        String result = null;
        try {
            result = str.replaceAll(StringDecoder.decode(-6849777304127249212L), StringDecoder.decode(-6849777407206464316L));
            System.out.println(StringDecoder.decode(-6849777415796398908L) + result);
        } catch (Exception e) {
            System.err.println(StringDecoder.decode(-6849777480220908348L) + e.getMessage());
        }
        return result;
    }

    /**
     * Takes a View so a layout can bind it as a click handler; it only finishes the activity, as
     * back_info does.
     */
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
        titleText = findViewById(R.id.text_name_cat);
        String name = getIntent().getStringExtra(StringDecoder.decode(-6849776531033135932L));
        titleText.setText(name);

        // fetchPage parses proxyPort with Integer.parseInt, so these extras must carry a host and
        // a numeric port; a missing extra leaves its field null.
        baseUrl = getIntent().getStringExtra(StringDecoder.decode(-6849776556802939708L));
        proxyHost = getIntent().getStringExtra(StringDecoder.decode(-6849776591162678076L));
        proxyPort = getIntent().getStringExtra(StringDecoder.decode(-6849776604047579964L));
        authToken = getIntent().getStringExtra(StringDecoder.decode(-6849776625522416444L));
        catalogId = getIntent().getStringExtra(StringDecoder.decode(-6849776664177122108L));

        Toolbar toolbar2 = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar2);
        // Clearing the action bar title leaves titleText as the only visible name.
        getSupportActionBar().setTitle(null);

        progressBar = findViewById(R.id.progressBar);
        progressAnimation = findViewById(R.id.progressBar2);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        retryImage = findViewById(R.id.retry_image_list);
        retryButton = findViewById(R.id.retry_button_list);
        retryText = findViewById(R.id.retry_text_list);
        checkLayout = findViewById(R.id.linear_check_list);
        checkLayout.setVisibility(View.GONE);

        WindowManager wm = (WindowManager) getSystemService(StringDecoder.decode(-6849776702831827772L));
        Display display = wm.getDefaultDisplay();
        // Column count is the x value from hu.d(display) divided by 110dp converted to whole
        // pixels; with x = 1080 and density 3, 1080 / 330 gives 3 columns. GridLayoutManager
        // rejects a span count below 1, so x must cover at least one such cell.
        int screenWidthDp = hu.d(display).x / (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                110,
                getResources().getDisplayMetrics()
        );
        gridLayoutManager = new GridLayoutManager(this, screenWidthDp);

        // The first page is requested before the scroll listener exists, so the initial load does
        // not depend on scrolling.
        fetchPage();

        recyclerView.addOnScrollListener(new PagingLoader(this, gridLayoutManager, 20));


        // If no network is active, the whole screen is swapped for the no_internet layout even
        // though fetchPage has already enqueued its request; any exception here is only printed.
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849777621954829116L));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void fetchPage() {
        // A new client is built per call and routed through an HTTP proxy at proxyHost:proxyPort;
        // a non-numeric port throws NumberFormatException here, before any request is made.
        OkHttpClient.Builder clientBuilder =
                HttpHelper.proxyClientBuilder(new Proxy(Proxy.Type.HTTP,
                        new InetSocketAddress(proxyHost, Integer.parseInt(proxyPort))));
        clientBuilder.authenticator(new androidx.fragment.app.l_2(this, 10));
        EndpointInterceptor interceptor = new EndpointInterceptor(this, 10);
        clientBuilder.interceptors().add(interceptor);
        OkHttpClient client = clientBuilder.build();

        String path = getIntent().getStringExtra(StringDecoder.decode(-6849776732896598844L)) + pageOffset;
        Request.Builder rb = HttpHelper.requestBuilder(
                HttpHelper.concat(new StringBuilder(), baseUrl, path)
        );
        rb.header(StringDecoder.decode(-6849776775846271804L), StringDecoder.decode(-6849776823090912060L));
        Request request = rb.build();
        // The one-element array is a mutable counter starting at 0 that ScrapeCallback can update
        // in place; the callback also receives the client, the request and the code 4.
        int[] counter = {0};
        client.newCall(request).enqueue(new ScrapeCallback(this, counter, client, request, 4));
    }

}
