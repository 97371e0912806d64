/*
 * Shows one category as a paged grid of items fetched over HTTP through a proxy. onCreate reads
 * the category name, server URL, proxy host and port, plus two more extras from the intent. It
 * sizes the grid, queues the first request with loadItems, and adds a PagingLoader scroll
 * listener. loadItems builds a proxied OkHttpClient and enqueues a request with a ScrapeCallback
 * that shares an attempt counter. convert trims an absolute URL down to its path and query.
 */
package com.app.cimacloud.Server_SM.Activity;

import helpers.HttpHelper;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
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
import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MediaListAdapter;
import androidx.appcompat.app.AppCompatActivity;
import app.parse.ScrapeCallback;
import app.server.ui3.EndpointInterceptor;
import app.server.callbacks.PagingLoader;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.applovin.impl.hu;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class List_Activity_SM extends AppCompatActivity {

    public Button retryButton;
    public TextView retryText;
    public LottieAnimationView loadingAnimation;
    public ImageView retryImage;

    public final int timeoutMillis = (int) 6000;
    public boolean unusedFlag = false;
    /**
     * Page number appended to the endpoint; it starts at 1, so the first request asks for page 1.
     */
    public int pageIndex = 1;

    public MediaListAdapter adapter;
    public GridLayoutManager gridLayoutManager;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public TextView categoryNameText;

    public String categoryName, serverUrl, proxyHost, proxyPort, extraOne, extraTwo;

    public final ArrayList items = new ArrayList<>();
    public final ArrayList itemsCopy = new ArrayList<>();
    public int page = 1;
    public boolean loading = false;
    public LinearLayout checkLayout;

    public void back_info(View view) {
        finish();
    }

    public void back_cat(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_list);

        categoryNameText = findViewById(R.id.text_name_cat);
        categoryName = getIntent().getStringExtra(StringDecoder.decode(-6849890218817461052L));
        categoryNameText.setText(categoryName);

        serverUrl = getIntent().getStringExtra(StringDecoder.decode(-6849890244587264828L));
        proxyHost = getIntent().getStringExtra(StringDecoder.decode(-6849890278947003196L));
        proxyPort = getIntent().getStringExtra(StringDecoder.decode(-6849890291831905084L));
        extraOne = getIntent().getStringExtra(StringDecoder.decode(-6849890313306741564L));
        extraTwo = getIntent().getStringExtra(StringDecoder.decode(-6849890351961447228L));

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
        // This layout block is hidden from the start.
        checkLayout.setVisibility(View.GONE);

        int spanCount;
        WindowManager wm = (WindowManager) getSystemService(StringDecoder.decode(-6849890390616152892L));
        Display display = wm.getDefaultDisplay();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int desiredColumnWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, displayMetrics);
        int screenWidth = hu.d(display).x;
        // Integer division keeps every column at least 110 dp wide. For example, a 1080 px screen
        // at density 3 gives 330 px columns and 3 spans; 1000 px would also give 3.
        spanCount = screenWidth / desiredColumnWidth;
        gridLayoutManager = new GridLayoutManager(this, spanCount);

        // The first request is queued before the scroll listener is added and before the
        // connectivity check. It goes out even when the check then swaps in the no-internet
        // layout.
        loadItems();

        recyclerView.addOnScrollListener(new PagingLoader(this, gridLayoutManager, 27));
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849890794343078716L));
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadItems() {
        // parseInt throws NumberFormatException when the port extra is missing or not numeric;
        // nothing here catches it, so onCreate fails.
        int proxy = Integer.parseInt(proxyPort);
        Proxy proxy1 = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, proxy));
        OkHttpClient.Builder builder = HttpHelper.proxyClientBuilder(proxy1);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(30, timeUnit);
        builder.readTimeout(30, timeUnit);
        l_2 retryAll = new l_2(this, 14);
        // Used by OkHttp whenever the proxy challenges a request made with this client.
        builder.proxyAuthenticator(retryAll);
        EndpointInterceptor interceptor = new EndpointInterceptor(this, 14);
        // Adding to the builder's interceptor list makes it an application interceptor that runs
        // for every call made with this client.
        builder.interceptors().add(interceptor);
        OkHttpClient httpClient = builder.build();
        String endpoint;
        // The category name picks one of two intent extras and one of two suffixes. In either case
        // the URL is serverUrl + extra + suffix + pageIndex, so page 2 ends in "2".
        if (categoryName.contains(StringDecoder.decode(-6849890420680923964L))) {
            String extra = getIntent().getStringExtra(StringDecoder.decode(-6849890463630596924L));
            endpoint = extra + StringDecoder.decode(-6849890506580269884L) + pageIndex;
        } else {
            String extra = getIntent().getStringExtra(StringDecoder.decode(-6849890566709812028L));
            endpoint = extra + StringDecoder.decode(-6849890609659484988L) + pageIndex;
        }
        Request build = HttpHelper.buildRequest(HttpHelper.concat(new StringBuilder(), serverUrl, endpoint));
        // A one-element array gives ScrapeCallback a counter it can change. It starts at 0 for
        // each loadItems call, and the callback also receives the client and request.
        final int[] attemptCount = {0};
        httpClient.newCall(build).enqueue(new ScrapeCallback(this, attemptCount, httpClient, build, 16));
    }

    /**
     * Returns the input unchanged unless it starts with one of two prefixes. In that case it
     * parses the URL and keeps only the path, plus a separator and the query when a query exists,
     * dropping scheme and host. If parsing fails, the input comes back as is.
     */
    public final String convert(String urlString) {
        try {
            String startProtocol = StringDecoder.decode(-6849890652609157948L);
            String startHttps = StringDecoder.decode(-6849890686968896316L);
            if (urlString.startsWith(startProtocol) || urlString.startsWith(startHttps)) {
                URL url = new URL(urlString);
                String path = url.getPath();
                String query = url.getQuery();
                String empty = StringDecoder.decode(-6849890725623601980L);
                if (path == null) {
                    path = empty;
                }
                if (query != null) {
                    path = path + StringDecoder.decode(-6849890729918569276L) + query;
                }
                return path;
            }

            return urlString;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return urlString;
        }
    }

}
