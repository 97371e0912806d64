/*
 * Shows the server-choice screen for one item, whose title and request address arrive as intent
 * extras, and sets up interstitial ad managers from the application's AppConfig. onCreate wires
 * the views and registers a ServerHolder network callback when the permission check passes.
 * Otherwise it posts a ServerLayoutRunnable to the UI thread, and it swaps in a no-internet layout
 * when no network is connected. The static helpers fetchData and showRetry act on a passed
 * activity instance: fetchData clears items and queues an OkHttp GET on url, and showRetry reveals
 * the retry panel. onBackPressed may show an interstitial instead of leaving, and onDestroy
 * unregisters the callback.
 */
package com.app.cimacloud.Server_FO.Activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;

import app.server.callbacks.ResponseHandler;

import network.ServerHolder;

import app.ads.AppConfig;
import app.ads.AppLovinInterstitialManager;
import app.ads.UnityInterstitialManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

import util.JsonParser;

import app.task.ServerClickListener;
import app.task.ServerLayoutRunnable;

public class Server_Activity_FO extends AppCompatActivity {

    /**
     * Seeds the one-element int array that fetchData hands to ResponseHandler.
     */
    public static final int DEFAULT_INDEX = 0;
    public RecyclerView recyclerView;
    public LottieAnimationView progressBar;
    public ImageView backButton;
    public LinearLayout dnsLayout;
    /**
     * Raw list, public so outside helpers can fill it; fetchData and showRetry both empty it
     * before a reload.
     */
    public final ArrayList items = new ArrayList();

    public String title;
    public String subtitle;
    public String url;
    public String primaryUrl;
    public String secondaryUrl;
    public String proxyHost;
    public Button retryButton;
    public TextView retryText;
    public Button dnsButton;
    public UnityInterstitialManager linkHelper;
    public AppLovinInterstitialManager proxyController;
    public String extraKey;
    public ImageView retryImage;

    public LinearLayout checkLayout;

    /**
     * Kept so onDestroy can unregister the same instance; it stays null when the service is
     * missing or the permission check fails.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);

        MyApplication dataApp = ((MyApplication) getApplication());
        AppConfig data = dataApp.dataStore;
        // With no dataStore all four fields stay null, so both ad-manager checks below fail on
        // their null test and neither manager is built.
        if (data != null) {
            primaryUrl = data.checkUnity;
            secondaryUrl = data.checkApplovin;
            proxyHost = data.appkeyApplovin;
            extraKey = data.dataIframeFo;
        }

        // Each manager is built only when its config string contains a marker; otherwise
        // linkHelper or proxyController stays null.
        if (secondaryUrl != null &&
                secondaryUrl.contains(StringDecoder.decode(-6849592182446857020L)))
            proxyController = new AppLovinInterstitialManager(this, proxyHost);

        if (primaryUrl != null &&
                primaryUrl.contains(StringDecoder.decode(-6849592221101562684L)))
            linkHelper = new UnityInterstitialManager(Server_Activity_FO.this);

        setSupportActionBar(findViewById(R.id.toolbar_quality));
        getSupportActionBar().setTitle(StringDecoder.decode(-6849592246871366460L));
        // Missing extras give null; url is the address fetchData requests later.
        title = getIntent().getStringExtra(StringDecoder.decode(-6849592251166333756L));
        subtitle = getIntent().getStringExtra(StringDecoder.decode(-6849592268346202940L));
        url = getIntent().getStringExtra(StringDecoder.decode(-6849592289821039420L));
        TextView textHome = findViewById(R.id.text_quality_toolbar);
        textHome.setText(title);
        backButton = findViewById(R.id.back_quality);
        progressBar = findViewById(R.id.progressBar_video);
        TextView textNot = findViewById(R.id.text_not);
        recyclerView = findViewById(R.id.recyclerView_video);
        dnsButton = findViewById(R.id.dns_button);
        dnsLayout = findViewById(R.id.linear_dns);
        retryImage = findViewById(R.id.retry_image);
        retryButton = findViewById(R.id.retry_button);
        retryText = findViewById(R.id.retry_text);
        checkLayout = findViewById(R.id.linear_check);
        // Starts hidden; showRetry is what makes it visible.
        checkLayout.setVisibility(View.GONE);
        backButton.setOnClickListener(new ServerClickListener(Server_Activity_FO.this, 0));
        JsonParser.requestPermission(Server_Activity_FO.this, StringDecoder.decode(-6849592397195221820L));
        ConnectivityManager conn = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849592440144894780L));
        // The callback is registered only when the service exists and the permission check passes;
        // in every other case ServerLayoutRunnable runs instead.
        if (conn != null && JsonParser.hasPermission(Server_Activity_FO.this, StringDecoder.decode(-6849592495979469628L))) {
            networkCallback = new ServerHolder(Server_Activity_FO.this, 4);
            // A request built with no added criteria, so the callback follows the networks that
            // match the builder defaults.
            conn.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
        } else runOnUiThread(new ServerLayoutRunnable(Server_Activity_FO.this, 0));
        // getActiveNetworkInfo returns null with no default network, which counts as offline. Any
        // exception, including one from a null service, is logged and onCreate still finishes.
        try {
            //noinspection DataFlowIssue
            ConnectivityManager cmN = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849592633418423100L));
            NetworkInfo activeNetwork = cmN.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) setContentView(R.layout.no_internet);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        // Unregisters only if something was registered, and the reset to null stops a second
        // unregister.
        if (networkCallback != null) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            if (cm != null) cm.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
        super.onDestroy();
    }

    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onBackPressed() {
        // The Unity interstitial is tried first, using its static ready flag, then AppLovin, then
        // the normal back action. Showing an ad uses up the press without finishing the activity.
        boolean loadedAds = primaryUrl != null && primaryUrl.contains(StringDecoder.decode(-6849592332770712380L)) && UnityInterstitialManager.isAdReady;
        if (loadedAds) {
            linkHelper.showAd();
        } else if (secondaryUrl != null && secondaryUrl.contains(StringDecoder.decode(-6849592358540516156L)) && proxyController.isReady()) {
            proxyController.showIfReady();
        } else super.onBackPressed();
    }

    /**
     * Returns scheme, separator and host, with the first four characters cut from the host when it
     * starts with the decoded prefix. It gives null for a malformed address or one missing a
     * scheme or host: for example "/a/b" parses, but its scheme is null.
     */
    public final String buildOrigin(String urlString) {
        try {
            URI uri = new URI(urlString);
            String scheme = uri.getScheme();
            String host = uri.getHost();

            if (scheme != null && host != null) {
                if (host.startsWith(StringDecoder.decode(-6849592556109011772L))) {
                    host = host.substring(4);
                }
                return scheme + StringDecoder.decode(-6849592538929142588L) + host;
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Touches views, so it must run on the UI thread. The spinner shows and the DNS panel hides
     * before the request, and the list is emptied so the response starts from nothing.
     */
    public static void fetchData(Server_Activity_FO activity) {
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.dnsLayout.setVisibility(View.GONE);
        activity.items.clear();
        OkHttpClient client = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(activity.url);
        Request getRequest = requestBuilder.build();
        int[] res = {Server_Activity_FO.DEFAULT_INDEX};
        // The call runs on OkHttp's threads; the activity, counter array, client and request all
        // go to ResponseHandler.
        client.newCall(getRequest).enqueue(new ResponseHandler(activity, res, client, getRequest, 14));
    }

    /**
     * Shows the retry panel, empties the list and attaches the retry listener built with code 1.
     */
    public static void showRetry(Server_Activity_FO activity) {
        activity.checkLayout.setVisibility(View.VISIBLE);
        activity.items.clear();
        activity.retryButton.setOnClickListener(new ServerClickListener(activity, 1));
    }

}
