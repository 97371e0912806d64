/*
 * Lists the video sources for one title and shows interstitial ads on back navigation. onCreate
 * copies settings from the application's AppConfig and creates each ad manager only when its
 * config string contains a marker. It also reads the title and URLs from the intent and binds the
 * views. It then either runs ServerSetupTask on the UI thread or registers a ServerHolder network
 * callback, which onDestroy unregisters. The static refresh picks a fetch path from serverType:
 * fetchVideos or fetchVideosByServer queue a FetchTask on serverUrl, and pingHost queues a
 * ServerCallback on fallbackUrl.
 */
package com.app.cimacloud.Server_HB.Activity;

import com.app.cimacloud.R;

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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppConfig;
import app.ads.AppLovinInterstitialManager;
import app.ads.UnityInterstitialManager;
import app.data.ServerCallback;
import tasks.FetchTask;
import app.tasks.ServerClickListener;
import app.tasks.ServerSetupTask;

import helpers.HttpHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.Server_MO.MyApplication;

import network.ServerHolder;

import util.JsonParser;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

public class Server_Activity_HB extends AppCompatActivity {

    /**
     * Passed as the code to ServerSetupTask and FetchTask; DEFAULT_STATE + 1, that is 1, is the
     * code fetchVideosByServer and the retry button pass instead.
     */
    public static final int DEFAULT_STATE = 0;
    public final ArrayList videoItems = new ArrayList<> ();
    public RecyclerView videoList;
    public ImageView backButton;
    public String title, url;
    public AppLovinInterstitialManager adHelper;
    public String primaryUrl;
    public String mainUrl, altUrl;
    public String fallbackUrl;
    public String altHost;
    public LottieAnimationView progressBar;
    public UnityInterstitialManager dnsHelper;
    public ImageView retryImage;
    public Button retryButton, dnsButton;
    public TextView retryText;
    public LinearLayout checkLayout, dnsLayout;
    public String userId, appId, apiKey, token;
    public String serverType, serverCategory, serverUrl;
    /**
     * Set only when a callback is registered, so onDestroy unregisters exactly that callback.
     */
    private ConnectivityManager networkManager;
    private ConnectivityManager.NetworkCallback networkCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_server);

        final MyApplication app = (MyApplication) getApplication ();
        AppConfig store = app.dataStore;
        // Without an AppConfig every one of these fields stays null; refresh then needs serverType
        // non-null before it can pick a fetch path.
        if (store != null) {
            mainUrl = store.checkUnity;
            altUrl = store.checkApplovin;
            altHost = store.appkeyApplovin;
            primaryUrl = store.animhq;
            userId = store.cookieHb;
            appId = store.embedHb;
            apiKey = store.epSeriesHb;
            token = store.epMovieHb;
            serverType = store.methodServerHb;
            serverCategory = store.methodServerMovieHb;
        }

        if (altUrl != null && altUrl.contains (StringDecoder.decode (-6849664891948211004L))) {
            adHelper = new AppLovinInterstitialManager ( this, altHost);
        }
        if (mainUrl != null && mainUrl.contains (StringDecoder.decode (-6849664930602916668L))) {
            dnsHelper = new UnityInterstitialManager ( this);
        }
        Toolbar toolbar = findViewById (R.id.toolbar_quality);
        setSupportActionBar (toolbar);
        getSupportActionBar ().setTitle (StringDecoder.decode (-6849664956372720444L));

        title = getIntent ().getStringExtra (StringDecoder.decode (-6849664960667687740L));
        url = getIntent ().getStringExtra (StringDecoder.decode (-6849664977847556924L));
        serverUrl = getIntent ().getStringExtra (StringDecoder.decode (-6849664999322393404L));
        fallbackUrl = getIntent ().getStringExtra (StringDecoder.decode (-6849665042272066364L));
        TextView textView = findViewById (R.id.text_quality_toolbar);
        textView.setText (title);
        backButton = findViewById (R.id.back_quality);
        progressBar = findViewById (R.id.progressBar_video);
        TextView noVideo = findViewById (R.id.text_not);
        videoList = findViewById (R.id.recyclerView_video);
        dnsButton = findViewById (R.id.dns_button);
        dnsLayout = findViewById (R.id.linear_dns);
        retryImage = findViewById (R.id.retry_image);
        retryButton = findViewById (R.id.retry_button);
        retryText = findViewById (R.id.retry_text);
        checkLayout = findViewById (R.id.linear_check);
        checkLayout.setVisibility (View.GONE);

        // The back button gets ServerClickListener with code 0; showRetry gives the retry button
        // the same class with code 1.
        backButton.setOnClickListener (new ServerClickListener (this, 0));

        JsonParser.requestPermission (this, StringDecoder.decode (-6849665153941216060L));
        ConnectivityManager cm = (ConnectivityManager) getSystemService (StringDecoder.decode (-6849665196890889020L));
        // Without a ConnectivityManager or the checked permission, setup runs through
        // ServerSetupTask on the UI thread; otherwise a ServerHolder callback watches networks
        // matching a default NetworkRequest.
        if (cm == null || !JsonParser.hasPermission (this, StringDecoder.decode (-6849665252725463868L))) {
            runOnUiThread (new ServerSetupTask(this, DEFAULT_STATE));
        } else {
            networkManager = cm;
            networkCallback = new ServerHolder(this,6);
            cm.registerNetworkCallback (new NetworkRequest.Builder ().build (), networkCallback) ;
        }

        try {
            ConnectivityManager cm1 = (ConnectivityManager) getSystemService (StringDecoder.decode (-6849665549078207292L));
            NetworkInfo activeNetwork = cm1.getActiveNetworkInfo ();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected ();
            // This check runs after registration, so a missing connection swaps in no_internet
            // while the callback stays registered until onDestroy.
            if (!isConnected)
                setContentView (R.layout.no_internet);

        } catch (Exception e) {
            e.printStackTrace ();
        }
    }

    public void back_info(View view) {
        finish ();
    }

    /**
     * Same request as fetchVideos except for the header name and FetchTask code 1; userId is the
     * header's value in both.
     */
    public final void fetchVideosByServer() {
        OkHttpClient client = new OkHttpClient ();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(serverUrl);
        requestBuilder.addHeader(StringDecoder.decode(-6849665424524155708L), userId);
        Request request = requestBuilder.build();
        // One-element array given to FetchTask by reference, starting at 0 for every call.
        final int[] counter = {0};
        client.newCall (request).enqueue (new FetchTask (this, counter, client, request, DEFAULT_STATE+1 ));
    }

    public final void fetchVideos() {
        OkHttpClient client = new OkHttpClient ();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(serverUrl);
        requestBuilder.addHeader(StringDecoder.decode(-6849665394459384636L), userId);
        Request request = requestBuilder.build();
        final int[] counter = {0};
        client.newCall (request).enqueue(new FetchTask ( this, counter, client, request, 0 ));
    }

    public static void refresh(Server_Activity_HB obj) {

        // Shows the loader, hides the DNS panel and empties videoItems before any request, so new
        // results do not add to old ones.
        obj.progressBar.setVisibility (View.VISIBLE);
        obj.dnsLayout.setVisibility (View.GONE);
        obj.videoItems.clear ();
        // If serverType matches none of the three markers, no request starts and the loader stays
        // visible.
        if (obj.serverType.contains (StringDecoder.decode (-6849665295675136828L))) {
            obj.fetchVideos ();
        } else if (obj.serverType.contains (StringDecoder.decode (-6849665304265071420L))) {
            obj.fetchVideosByServer ();
        } else if (obj.serverType.contains (StringDecoder.decode (-6849665312855006012L))) {
            // For the third type, a serverUrl containing either marker picks the fetch method from
            // serverCategory; any other serverUrl, null included, falls back to pinging
            // fallbackUrl. If serverCategory matches neither marker, nothing is fetched.
            if (obj.serverUrl != null && (obj.serverUrl.contains (StringDecoder.decode (-6849665321444940604L)) || obj.serverUrl.contains (StringDecoder.decode (-6849665351509711676L)))) {
                if (obj.serverCategory.contains (StringDecoder.decode (-6849665377279515452L))) {
                    obj.fetchVideos ();
                } else if (obj.serverCategory.contains (StringDecoder.decode (-6849665385869450044L))) {
                    obj.fetchVideosByServer ();
                }
            } else {
                obj.pingHost (obj.fallbackUrl);
            }
        }
    }

    public static void showRetry(Server_Activity_HB obj) {
        // Reveals the retry panel and empties the list before its button is wired to code 1.
        obj.checkLayout.setVisibility (View.VISIBLE);
        obj.videoItems.clear ();
        obj.retryButton.setOnClickListener (new ServerClickListener(obj,DEFAULT_STATE + 1));
    }

    /**
     * Keeps only scheme and host, dropping port, path, query and fragment. Returns null for an
     * unparsable string or one without scheme or host, such as a relative path. urll must be
     * non-null, since the URI constructor throws NullPointerException, which this catch does not
     * cover.
     */
    public final String normalizeUrl(String urll) {
        try {
            URI uri = new URI (urll);
            String scheme = uri.getScheme ();
            String host = uri.getHost ();
            if (scheme == null || host == null) return null;
            // Drops a four-character prefix from the host when it is present
            String cleanHost = host.startsWith (StringDecoder.decode (-6849665471768795964L)) ? host.substring (4) : host;
            return scheme + StringDecoder.decode (-6849665454588926780L) + cleanHost;
        } catch (URISyntaxException e) {
            e.printStackTrace ();
            return null;
        }
    }

    public final void pingHost(String url) {
        OkHttpClient client = new OkHttpClient ();
        // HttpHelper builds the call for url; ServerCallback gets this activity, the same url and
        // code 7.
        HttpHelper.newCall (url, client).enqueue (new ServerCallback(this, url,7));
    }

    @Override
    public final void onBackPressed() {

        // A ready Unity ad takes priority, and the return skips both the AppLovin ad and the
        // normal back handling.
        if (mainUrl != null && mainUrl.contains (StringDecoder.decode (-6849665089516706620L))) {
            if (dnsHelper.isAdReady) {
                dnsHelper.showAd ();
                return;
            }
        }
        // Otherwise a ready AppLovin ad is shown instead of leaving; back finishes as usual only
        // when no ad is shown.
        if (altUrl != null && altUrl.contains (StringDecoder.decode (-6849665115286510396L)) && adHelper.isReady ()) {
            adHelper.showIfReady ();
        } else {
            super.onBackPressed ();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters only what onCreate registered; clearing the field keeps a later call from
        // unregistering it twice.
        if (networkManager != null && networkCallback != null) {
            networkManager.unregisterNetworkCallback (networkCallback);
            networkCallback = null;
        }
        super.onDestroy ();
    }
}
