/*
 * Lists the video sources for one title from a server chosen by the serverType extra. onCreate
 * reads URLs and three header pairs from the Intent and sets up a vertical list backed by videos.
 * It may also initialise IronSource ads based on the app config, registers a network callback, and
 * swaps in a no-internet layout when no connection is active. loadVideos clears the list, picks a
 * branch by substring of serverType, and enqueues an OkHttp call handled by VideoResponseHandler
 * when the matching URL has an accepted prefix. Otherwise it posts UiTask mode 0. onDestroy
 * unregisters the network callback.
 */
package com.app.cimacloud.Server_MO.Activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppConfig;
import androidx.appcompat.app.AppCompatActivity;
import app.data.MediaSupport;
import app.history.ServerAdapter;
import network.ServerHolder;
import util.JsonParser;
import sheet.NavClickListener;
import sheet.UiTask;
import sheet.VideoResponseHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.ironsource.mediationsdk.IronSource;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

public class Server_Activity_MO extends AppCompatActivity{
    /**
     * Passed to NavClickListener for the back image in onCreate.
     */
    public static final int DEFAULT_INDEX=0;

     /**
      * Backing list shared with ServerAdapter. loadVideos clears it and notifies the adapter
      * before each fetch, so old rows disappear right away.
      */
     public final ArrayList videos = new ArrayList<>();
     public ServerAdapter videoAdapter;
     public RecyclerView videoList;
     public String qualityTitle;
    public String detailsKey;
    public String categoryKey;
    /**
     * primaryUrl is the request target for the first three server branches of loadVideos, and
     * secondaryUrl is used only by the fourth.
     */
    public String primaryUrl;
    public String secondaryUrl;
    public String quality;
    public String filterKey1;
    public String filterValue1;
    public String filterKey2;
    public String filterValue2;
    public String filterKey3;
    public String filterValue3;
    public Button retryButton;
    public LinearLayout checkLayout;
    public TextView retryText;
   public LottieAnimationView progressView;
    public ImageView backImage;
    public Button dnsButton;
    public LinearLayout linearDns;
   public ImageView retryImage;
    /**
     * Checked with contains against four decoded markers in loadVideos. If it contains more than
     * one, only the earliest matching branch runs.
     */
    public String serverType;
    /**
     * Read from the application's dataStore in onCreate. Both stay null when dataStore is null.
     */
    public String apiUrl,configKey;
    /**
     * Kept so onDestroy can unregister the same callback. Both stay null when registration is
     * skipped.
     */
    private ConnectivityManager networkManager;
    private ServerHolder networkCallback;



        /**
         * Requires videoAdapter and a non-null serverType, both set in onCreate. When serverType
         * contains none of the four markers, the method only clears the list.
         */
        public static void loadVideos(Server_Activity_MO activity) {

        activity.videos.clear();
        activity.videoAdapter.notifyDataSetChanged();

        if (activity.serverType.contains(StringDecoder.decode(-6849693938812033852L))) {
            // The URL must be non-null and start with one of two decoded prefixes. Otherwise
            // UiTask mode 0 is posted to the UI thread and no request is made.
            if (activity.primaryUrl != null && (activity.primaryUrl.startsWith(StringDecoder.decode(-6849693964581837628L))
                    || activity.primaryUrl.startsWith(StringDecoder.decode(-6849693998941575996L)))) {

                // Each call uses a new client with OkHttp's default settings.
                OkHttpClient httpClient = new OkHttpClient();
                Request.Builder requestBuilder = new Request.Builder();


                // The same three Intent header pairs are added in every branch.
                requestBuilder.addHeader(activity.filterKey1, activity.filterValue1);

                requestBuilder.addHeader(activity.filterKey2, activity.filterValue2);


                requestBuilder.addHeader(activity.filterKey3, activity.filterValue3);


                requestBuilder.url(activity.primaryUrl);

                Request httpRequest = requestBuilder.build();

                // A fresh retry counter starting at 0 is created for each request.
                int[] retryCount = new int[1];
                // The last argument is the only difference between the first three branches'
                // calls: 2, 1 and 3 in order.
                httpClient.newCall(httpRequest).enqueue(new VideoResponseHandler(activity, retryCount, httpClient, httpRequest, 2));
            } else {
                activity.runOnUiThread(new UiTask(activity, 0));
            }

        } else if (activity.serverType.contains(StringDecoder.decode(-6849694037596281660L))) {
            if (activity.primaryUrl != null && (activity.primaryUrl.startsWith(StringDecoder.decode(-6849694059071118140L)) ||
                    activity.primaryUrl.startsWith(StringDecoder.decode(-6849694093430856508L)))) {

                OkHttpClient httpClient = new OkHttpClient();

                Request.Builder requestBuilder = new Request.Builder();

                requestBuilder.addHeader(activity.filterKey1, activity.filterValue1);

                requestBuilder.addHeader(activity.filterKey2,activity. filterValue2);

                requestBuilder.addHeader(activity.filterKey3, activity.filterValue3);

                requestBuilder.url(activity.primaryUrl);
                Request httpRequest = requestBuilder.build();
                int[] retryCount = new int[1];
                httpClient.newCall(httpRequest).enqueue(new VideoResponseHandler(activity, retryCount, httpClient, httpRequest, 1));
            } else {
                activity.runOnUiThread(new UiTask(activity, 0));
            }

        } else if (activity.serverType.contains(StringDecoder.decode(-6849694132085562172L))) {
            if (activity.primaryUrl != null && (activity.primaryUrl.startsWith(StringDecoder.decode(-6849694149265431356L)) ||
                    activity.primaryUrl.startsWith(StringDecoder.decode(-6849694183625169724L)))) {

                OkHttpClient httpClient = new OkHttpClient();

                Request.Builder requestBuilder = new Request.Builder();

                requestBuilder.addHeader(activity.filterKey1, activity.filterValue1);

                requestBuilder.addHeader(activity.filterKey2,activity. filterValue2);

                requestBuilder.addHeader(activity.filterKey3,activity. filterValue3);

                requestBuilder.url(activity.primaryUrl);

                Request httpRequest = requestBuilder.build();

                int[] retryCount = new int[1];
                httpClient.newCall(httpRequest).enqueue(new VideoResponseHandler(activity, retryCount, httpClient, httpRequest, 3));
            } else {
                activity.runOnUiThread(new UiTask(activity, 0));
            }

        } else if (activity.serverType.contains(StringDecoder.decode(-6849694222279875388L))) {
            // This branch differs in using secondaryUrl in place of primaryUrl and passing 0 to
            // the handler.
            if (activity.secondaryUrl != null && (activity.secondaryUrl.startsWith(StringDecoder.decode(-6849694243754711868L)) ||
                    activity.secondaryUrl.startsWith(StringDecoder.decode(-6849694278114450236L)))) {

                OkHttpClient httpClient = new OkHttpClient();

                Request.Builder requestBuilder = new Request.Builder();

                requestBuilder.addHeader(activity.filterKey1, activity.filterValue1);

                requestBuilder.addHeader(activity.filterKey2,activity. filterValue2);

                requestBuilder.addHeader(activity.filterKey3, activity.filterValue3);

                requestBuilder.url(activity.secondaryUrl);

                Request httpRequest = requestBuilder.build();

                int[] retryCount = new int[1];

                httpClient.newCall(httpRequest).enqueue(new VideoResponseHandler(activity, retryCount, httpClient, httpRequest, 0));
            } else {
                activity.runOnUiThread(new UiTask(activity, 0));
            }
        }

    }


    public  void back_info(View view) {
        finish();
    }

    /**
     * Reveals the check panel and routes retry clicks to NavClickListener with this activity and
     * mode 1.
     */
    public static void showRetry(Server_Activity_MO activity) {
         activity.checkLayout.setVisibility(View.VISIBLE);
         activity.retryButton.setOnClickListener(new NavClickListener(activity,1));
    }


    @Override
    public final void onBackPressed() {
        // When an interstitial is ready, it is shown, another is requested and the listener is set
        // again, then back proceeds. Back always proceeds either way.
        if (IronSource.isInterstitialReady()) {

            IronSource.showInterstitial();

            IronSource.loadInterstitial();
            IronSource.setLevelPlayInterstitialListener(new MediaSupport(5));
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }



    @Override
    public final void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);
        setContentView(R.layout.activity_server);


        // configKey is only assigned here, so it stays null when dataStore is not set.
        AppConfig config = ((MyApplication) getApplication()).dataStore;
        if (config != null) {
            this.apiUrl = config.timeMovies;
            this.configKey = config.checkAds;

            System.out.println(StringDecoder.decode(-6849693376171318076L) + this.apiUrl);
            System.out.println(StringDecoder.decode(-6849693449185762108L) + this.configKey);
        }

        // Ads start only when configKey contains the decoded marker. A null configKey skips this
        // block. loadInterstitial and the listener run even when the second dataStore read is
        // null.
        if (this.configKey != null && this.configKey.contains(StringDecoder.decode(-6849693505020336956L))) {
            AppConfig configs = ((MyApplication) getApplication()).dataStore;
            if (configs != null) {
                String ironSourceAppKey = configs.appkeyIroun;
                System.out.println("appkey_iroun : " + ironSourceAppKey);
                IronSource.init(this, ironSourceAppKey, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.BANNER);
            }
            IronSource.loadInterstitial();
             IronSource.setLevelPlayInterstitialListener(new MediaSupport(5));
        }



        Toolbar toolbar = findViewById(R.id.toolbar_quality);
        setSupportActionBar(toolbar);


        getSupportActionBar().setTitle(StringDecoder.decode(-6849693556559944508L));


        // qualityTitle becomes the toolbar text just below. detailsKey and categoryKey are read
        // from extras but not used in this method.
        qualityTitle = getIntent().getStringExtra(StringDecoder.decode(-6849693560854911804L));
        detailsKey = getIntent().getStringExtra(StringDecoder.decode(-6849693578034780988L));

        categoryKey = getIntent().getStringExtra(StringDecoder.decode(-6849693599509617468L));


        primaryUrl = getIntent().getStringExtra(StringDecoder.decode(-6849693642459290428L));
        secondaryUrl = getIntent().getStringExtra(StringDecoder.decode(-6849693659639159612L));


        TextView textView = findViewById(R.id.text_quality_toolbar);
        textView.setText(qualityTitle);

        filterKey1 = getIntent().getStringExtra(StringDecoder.decode(-6849693681113996092L));
        filterValue1 = getIntent().getStringExtra(StringDecoder.decode(-6849693693998897980L));

        filterKey2 = getIntent().getStringExtra(StringDecoder.decode(-6849693732653603644L));
        filterValue2 = getIntent().getStringExtra(StringDecoder.decode(-6849693749833472828L));

        filterKey3 = getIntent().getStringExtra(StringDecoder.decode(-6849693788488178492L));
        filterValue3 = getIntent().getStringExtra(StringDecoder.decode(-6849693805668047676L));

        // The quality extra is stored as is, with no processing here.
        quality = getIntent().getStringExtra(StringDecoder.decode(-6849693844322753340L));

       backImage = findViewById(R.id.back_quality);
       progressView=findViewById(R.id.progressBar_video);
        TextView noVideosText = findViewById(R.id.text_not);

        //Setup RecyclerView
        videoList = findViewById(R.id.recyclerView_video);
        dnsButton = findViewById(R.id.dns_button);
        linearDns = findViewById(R.id.linear_dns);
        retryImage = findViewById(R.id.retry_image);
        retryButton=findViewById(R.id.retry_button);
        retryText = findViewById(R.id.retry_text);
        checkLayout = findViewById(R.id.linear_check);

        // The retry panel starts hidden, and showRetry makes it visible.
        checkLayout.setVisibility(View.GONE);
        videoList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        videoList.setLayoutManager(linearLayoutManager);
        // The adapter wraps the same videos list that loadVideos clears and refills.
        videoAdapter = new ServerAdapter(this, videos);
        videoList.setAdapter(videoAdapter);

        serverType = getIntent().getStringExtra(StringDecoder.decode(-6849693900157328188L));
        backImage.setOnClickListener(new NavClickListener(this,DEFAULT_INDEX));


        // Requests a permission whose name is decoded, then checks it below before registering the
        // network callback.
        JsonParser.requestPermission(this, StringDecoder.decode(-6849694316769155900L));

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849694359718828860L));
        if (connectivityManager != null && JsonParser.hasPermission(this, StringDecoder.decode(-6849694415553403708L))) {
            networkCallback = new ServerHolder(this,7);
            // An empty NetworkRequest.Builder produces a default request. ServerHolder, given this
            // activity and 7, receives the network callbacks.
            connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
            networkManager = connectivityManager;
        } else {
            // Runs when there is no ConnectivityManager or the permission check fails, posting
            // UiTask mode 1.
            runOnUiThread(new UiTask(this, 1));
        }

        // A null active network or one not connected replaces the whole content view with the
        // no-internet layout, so the views found above are no longer shown. Any exception is only
        // printed.
        try {
            //check internet
            NetworkInfo activeNeworkInfo = ((ConnectivityManager) getSystemService(StringDecoder.decode(-6849694514337651516L))).getActiveNetworkInfo();
            boolean itInternet = activeNeworkInfo != null && activeNeworkInfo.isConnected();
            if (!itInternet) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public final void onPause() {
        super.onPause();
        // IronSource is told about each pause and resume of this activity.
        IronSource.onPause(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops callbacks after destroy. Clearing the field keeps a second onDestroy
        // from unregistering again.
        if (networkManager != null && networkCallback != null) {
            networkManager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
        super.onDestroy();
    }
}
