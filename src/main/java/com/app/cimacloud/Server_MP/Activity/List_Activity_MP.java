/*
 * Paged grid of titles for one category, fetched through an HTTP proxy. onCreate reads the
 * category name, base URL and proxy host and port from the intent. It sizes the grid to the
 * screen, requests the first page with loadEpisodes and attaches a PagingLoader in mode 17 that
 * watches scrolling. loadEpisodes builds an OkHttp client with a proxy authenticator and an
 * EndpointInterceptor, puts pageNumber at the end of the URL and enqueues a ScrapeCallback. The
 * callback gets a shared counter, the client and the request. items, pageNumber, loading and
 * hasMore are public so outside code can read and change them between pages.
 */
package com.app.cimacloud.Server_MP.Activity;

import helpers.HttpHelper;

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

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.applovin.impl.hu;

import androidx.appcompat.app.AppCompatActivity;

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

public class List_Activity_MP extends AppCompatActivity {

    public RecyclerView recyclerView;
    public final ArrayList<mpmodels.AnimeItemMp> items = new ArrayList<>();
    public final ArrayList<String> extraItems = new ArrayList<>();
    public MediaListAdapter listAdapter;
    public GridLayoutManager gridLayoutManager;
    public ProgressBar progressBar;
    public LottieAnimationView progressAnimation;
    public LinearLayout checkLayout;
    public ImageView retryImage;
    public Button retryButton;
    public TextView retryText;


    public TextView categoryNameText;


    public String baseUrl;

    public String proxyHost;
    public String proxyPort;
    public String extraValue;
    public String secondExtraValue;
    /**
     * page and pageNumber are separate counters. loadEpisodes reads only pageNumber, so pageNumber
     * must be advanced before the next call to fetch a new page.
     */
    public int page = 1;
    public boolean loading = false;
    public final int timeout = 6000;

    public boolean hasMore = false;

    public int pageNumber  = 1;

    /**
     * Both back handlers take a View, as XML click handlers must, and both just close the screen.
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

        categoryNameText = findViewById(R.id.text_name_cat);

        String nameCategory = getIntent().getStringExtra(StringDecoder.decode(-6849740083940662076L));
        categoryNameText.setText(nameCategory);

        baseUrl = getIntent().getStringExtra(StringDecoder.decode(-6849740109710465852L));

        proxyHost = getIntent().getStringExtra(StringDecoder.decode(-6849740144070204220L));
        proxyPort = getIntent().getStringExtra(StringDecoder.decode(-6849740156955106108L));
        extraValue = getIntent().getStringExtra(StringDecoder.decode(-6849740178429942588L));
        secondExtraValue = getIntent().getStringExtra(StringDecoder.decode(-6849740217084648252L));

        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);

        progressBar = findViewById(R.id.progressBar);
        progressAnimation = findViewById(R.id.progressBar2);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        retryImage = findViewById( R.id.retry_image_list );
        retryButton = findViewById( R.id.retry_button_list );
        retryText = findViewById( R.id.retry_text_list );

        checkLayout = findViewById( R.id.linear_check_list );
        checkLayout.setVisibility( View.GONE );


        // The span count comes from getGridSpanCount, worked through below.
        gridLayoutManager = new GridLayoutManager(this, getGridSpanCount());

        // The first page is requested before the connectivity check below, so the request is sent
        // even when the device is offline.
        loadEpisodes();

        recyclerView.addOnScrollListener(new PagingLoader(this, gridLayoutManager, 17));


        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849740942934121276L));
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void loadEpisodes() {

        // Integer.parseInt throws if the port extra is missing or not a number, and a null host
        // makes InetSocketAddress throw, so both proxy extras must be present.
        OkHttpClient.Builder clientBuilder = HttpHelper.proxyClientBuilder(
                new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, Integer.parseInt(proxyPort)))
        );
        clientBuilder.proxyAuthenticator(new androidx.fragment.app.l_2(this, 5));
        clientBuilder.interceptors().add(new EndpointInterceptor(this, 5));

        OkHttpClient client = clientBuilder.build();


        String extra_movies = getIntent().getStringExtra(StringDecoder.decode(-6849740285804124988L));

        // The URL is baseUrl, then the category path extra, then a decoded fixed string, then the
        // page number. With pageNumber 3 it ends in 3.
        Request.Builder requestBuilder = HttpHelper.requestBuilder(baseUrl + extra_movies + StringDecoder.decode(-6849740328753797948L) + pageNumber);
        requestBuilder.addHeader(StringDecoder.decode(-6849740358818569020L), StringDecoder.decode(-6849740406063209276L));
        Request request = requestBuilder.build();
        // A one-element array lets ScrapeCallback change the count it shares with this request. It
        // starts at 0 on every call.
        final int[] repeats = {0};
        // enqueue returns at once, and OkHttp runs the call on its own threads. Mode 0 here
        // differs from the 1 that SearchActivity_MP passes for its search request.
        client.newCall(request)
                .enqueue(new ScrapeCallback(this, repeats, client, request, 0));

    }

    /**
     * Divides the x value hu.d returns for the default display by 110dp in pixels, truncating.
     * Example: x 1080 at density 3 gives 1080 / 330 = 3 columns. An x under 110dp gives 0, which
     * GridLayoutManager rejects.
     */
    private int getGridSpanCount(){
        return hu.d(((WindowManager) getSystemService(StringDecoder.decode(-6849740255739353916L)))
                .getDefaultDisplay()).x / (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
    }

}
