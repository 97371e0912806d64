/*
 * Shows one category as a grid and fetches its pages through an authenticated HTTP proxy. onCreate
 * reads the category name, link, post value, proxy host and port, and source details from the
 * intent. It then sizes the grid from the screen width, calls loadList for the first page and
 * attaches a PagingLoader to the RecyclerView. loadList builds an OkHttp client for the proxy and
 * picks a POST form or a paged GET URL from the category name. It then enqueues a ResponseHandler
 * that holds the activity, the client and the request, and pageNumber decides which page is asked
 * for.
 */
package com.app.cimacloud.Server_FS.Activity;

import helpers.HttpHelper;

import android.annotation.SuppressLint;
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

import app.adapter.MediaListAdapter;
import app.server.callbacks.PagingLoader;
import app.server.callbacks.ResponseHandler;
import app.server.ui3.EndpointInterceptor;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.applovin.impl.hu;

import androidx.appcompat.app.AppCompatActivity;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.FormBody;

import strings.StringDecoder;

public class List_Activity_FS extends AppCompatActivity {

    /**
     * All four are read from intent extras in onCreate. catName labels the toolbar and decides in
     * loadList between POST and GET, and postValue is sent only in the POST form.
     */
    public String catName, catLink, ads, postValue;
    public MediaListAdapter adapter;

    public RecyclerView recyclerView;

    public TextView catNameText;

    public ProgressBar progressBar;
    public LottieAnimationView progressAnimation;

    public ImageView retryImage;
    public Button retryButton;
    public TextView retryText;
    public LinearLayout checkLayout;

    public final ArrayList items = new ArrayList<>();
    public final ArrayList extraItems = new ArrayList<>();
    public int startPage = 1;
    public boolean loading = false;
    public final int timeoutMs = 6000;
    public boolean lastPage = false;

    /**
     * The page number loadList puts into either request, starting at 1.
     */
    public int pageNumber = 1;
    public GridLayoutManager gridLayoutManager;

    public String proxyHost;
    public String proxyPort;
    public String sourceName;
    public String sourceType;


    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        catNameText = findViewById(R.id.text_name_cat);

        catName = getIntent().getStringExtra(StringDecoder.decode(-6849614249988823868L));
        catNameText.setText(catName);

        catLink = getIntent().getStringExtra(StringDecoder.decode(-6849614275758627644L));

        ads = getIntent().getStringExtra(StringDecoder.decode(-6849614310118366012L));

        postValue = getIntent().getStringExtra(StringDecoder.decode(-6849614357363006268L));

        proxyHost = getIntent().getStringExtra(StringDecoder.decode(-6849614421787515708L));
        proxyPort = getIntent().getStringExtra(StringDecoder.decode(-6849614434672417596L));

        sourceName = getIntent().getStringExtra(StringDecoder.decode(-6849614456147254076L));

        sourceType = getIntent().getStringExtra(StringDecoder.decode(-6849614494801959740L));

        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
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


        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        // 110dp is converted to pixels for the current density, giving the width one grid cell is
        // sized for.
        int itemWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, displayMetrics);

        WindowManager windowManager = (WindowManager) getSystemService(StringDecoder.decode(-6849614533456665404L));
        int screenWidth = hu.d(windowManager.getDefaultDisplay()).x;

        // Integer division rounds down. A 1080 px screen at density 3 gives a 330 px cell, and
        // 1080 / 330 = 3 columns. A screen narrower than 110dp would give 0, which
        // GridLayoutManager rejects.
        int spanCount = screenWidth / itemWidth;

        gridLayoutManager = new GridLayoutManager(this, spanCount);


        // loadList runs before the connectivity check, so the first request is enqueued even when
        // the offline layout replaces the screen afterwards.
        loadList();

        recyclerView.addOnScrollListener(new PagingLoader(this, gridLayoutManager, 10));


        try {

            ConnectivityManager cm =
                    (ConnectivityManager) getSystemService(StringDecoder.decode(-6849615070327577404L));

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null &&
                    activeNetwork.isConnected();

            if (!isConnected) {
                // No network connection: show the offline layout
                setContentView(R.layout.no_internet);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    public final void loadList() {


        // proxyPort must hold a decimal integer from 0 to 65535; otherwise Integer.parseInt or
        // InetSocketAddress throws before any request is built.
        Proxy proxy =
                new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, Integer.parseInt(proxyPort)));

        OkHttpClient.Builder builder = HttpHelper.proxyClientBuilder(proxy);
        // OkHttp calls the proxyAuthenticator when the proxy answers with a 407 challenge. The
        // application interceptor added next runs on every call before it is sent.
        builder.proxyAuthenticator(new androidx.fragment.app.l_2(this, 1));
        builder.interceptors().add(new EndpointInterceptor(this, 1));
        OkHttpClient client = builder.build();

        Request request = null;

        // Some categories are requested with a POST form, the others with a paged GET url
        if (catName.contains(StringDecoder.decode(-6849614563521436476L))) {

            // The form carries a fixed field pair, postValue, and pageNumber as text. Its URL is
            // catLink followed by another intent extra, and the page is not added to the path.
            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            formBodyBuilder.add(StringDecoder.decode(-6849614606471109436L), StringDecoder.decode(-6849614636535880508L));
            formBodyBuilder.add(StringDecoder.decode(-6849614718140259132L), postValue);
            formBodyBuilder.add(StringDecoder.decode(-6849614782564768572L), String.valueOf(pageNumber));
            FormBody formBody = formBodyBuilder.build();

            String apiUrl = catLink + getIntent().getStringExtra(StringDecoder.decode(-6849614816924506940L));

            Request.Builder requestBuilder1 = new Request.Builder();
            requestBuilder1.url(apiUrl);
            // OkHttp requires a body for POST, and the form built above supplies it.
            requestBuilder1.method("POST", formBody);
            request = requestBuilder1.build();


        } else {

            // The page number is appended last. For example, catLink "c", extra "p" and pageNumber
            // 3 give "cp3". A null extra would be appended as the text "null".
            String url = catLink + getIntent().getStringExtra(StringDecoder.decode(-6849614859874179900L)) + pageNumber;
            request = HttpHelper.buildRequest(url);
        }

        int[] progress = {0};
        // enqueue runs the ResponseHandler on an OkHttp worker thread, not the UI thread. The
        // handler also receives the client, the request and a one-slot int array starting at 0.
        client.newCall(request).enqueue(new ResponseHandler(this, progress, client, request, 17));
    }

    /**
     * back_info and back_cat both just close the screen, so either name can be used as a layout
     * click handler.
     */
    public void back_info(View view) {
        finish();
    }

    public void back_cat(View view) {
        finish();
    }

}
