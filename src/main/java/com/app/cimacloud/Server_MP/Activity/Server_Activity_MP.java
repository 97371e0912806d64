/*
 * Lists the playable servers for one title. onCreate copies the ad flags, selector strings, token,
 * proxy address and credentials from the application's AppConfig into public fields. It reads the
 * title name and two URLs from the intent, wires the views, and then either registers a network
 * callback or runs the list-setup task at once. The static methods take the activity as an
 * argument and work only on its public fields: requestStream sends the page request at pickUrlType
 * through an authenticated HTTP proxy, postForm sends a second proxied request carrying the token
 * header, and showRetryView shows the retry panel. onCreate must therefore have filled those
 * fields before any of them is used. A back press shows an interstitial ad first when an enabled
 * network has one ready.
 */
package com.app.cimacloud.Server_MP.Activity;

import static strings.StringDecoder.decode;

import helpers.HttpHelper;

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
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppConfig;
import app.ads.AppLovinInterstitialManager;
import app.ads.UnityInterstitialManager;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;

import network.ServerHolder;

import androidx.appcompat.app.AppCompatActivity;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;

import app.parse.ServerClickListener;
import app.parse.ServerListSetupTask;
import app.parse.ServerRequestFactory;
import app.parse.ScrapeCallback2;
import app.parse.SourceInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import util.JsonParser;

public class Server_Activity_MP extends AppCompatActivity {

    /**
     * Cleared at the start of every requestStream and in showRetryView, so a new attempt always
     * starts from an empty list.
     */
    public final ArrayList<Object> servers = new ArrayList<>();
    public RecyclerView recyclerView;
    public LottieAnimationView progressBar;

    public ImageView backButton;
    /**
     * dnsServer and dnsPort form the proxy address; dnsPort goes through Integer.parseInt, so a
     * null or non-numeric port throws NumberFormatException in requestStream and postForm.
     */
    public String movieName, moviePickUrl, pickUrlType, dnsServer,dnsPort;
    public Button dnsButton ;
    public LinearLayout dnsLinear;
    public Button retryButton;
    public TextView dnsText;
    public LinearLayout linear_check;

    public ImageView retryImage;
    public String linkSelector;
    public String sourceSelector;
    public String token;
    public String extractor_MP3;
    public String decodeManager_MP4;
    public String decodeManager_MP2;
    public String extractor_MP1;
    /**
     * Selects the request mode in requestStream; when it is null, requestStream only resets the
     * views and clears the list, then returns without sending anything.
     */
    public String dns_log;
    public UnityInterstitialManager unityInterstitialManager;
    public String adsNetwork_start;
    public String startad;
    public AppLovinInterstitialManager applovinInterstitialManager;
    public String applovin_key;
    /**
     * Set only when the callback is actually registered, so onDestroy unregisters only in that
     * case.
     */
    private ConnectivityManager callbackManager;
    private ConnectivityManager.NetworkCallback networkCallback;

    @Override
    public final void onBackPressed() {
        // Unity is tried first; when its ad is ready, showing it consumes the back press and the
        // activity stays open.
        if (adsNetwork_start != null && adsNetwork_start.contains(decode(-6849748630925581116L))) {
            if (UnityInterstitialManager.isAdReady) {
                unityInterstitialManager.showAd();
                return;
            }
        }
        // The AppLovin check short-circuits, so isReady() runs only when startad holds the marker;
        // when neither ad is shown, the default back handling closes the activity.
        if (startad != null && startad.contains(decode(-6849748656695384892L)) && applovinInterstitialManager.isReady()) {
            applovinInterstitialManager.showIfReady();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);

        // The cast requires MyApplication as the application class; if dataStore is null every
        // config field stays null, which leaves dns_log null and turns requestStream into a no-op.
        MyApplication application = (MyApplication) getApplication();
        AppConfig appConfig = application.dataStore;
        if (appConfig != null) {
            adsNetwork_start = appConfig.checkUnity;
            startad = appConfig.checkApplovin;
            applovin_key = appConfig.appkeyApplovin;

            token=appConfig.anime3rb;
            extractor_MP1=appConfig.dataShoweps1Mp;
            extractor_MP3=appConfig.regexMp;
            linkSelector=appConfig.dataIframeMp;
            decodeManager_MP2=appConfig.dataShoweps2Mp;
            decodeManager_MP4=appConfig.premiumMp;
            sourceSelector=appConfig.dataDownloadMp;
            dnsServer =appConfig.ipMp;
            dnsPort=appConfig.portMp;
            host = appConfig.usernameMp;
            key = appConfig.passwordMp;
            dns_log=appConfig.checkServerMp;

        }
        // Each ad manager is created only when its flag string contains the marker; otherwise the
        // field stays null.
        if (startad != null && startad.contains(decode(-6849748480601725756L))) {
            applovinInterstitialManager = new AppLovinInterstitialManager(this, applovin_key);
        }
        if (adsNetwork_start != null && adsNetwork_start.contains(decode(-6849748519256431420L))) {
            unityInterstitialManager = new UnityInterstitialManager(this);
        }
        Toolbar toolbar = findViewById(R.id.toolbar_quality);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here because setSupportActionBar was called on the
        // line before.
        getSupportActionBar().setTitle(decode(-6849748545026235196L));

        movieName = getIntent().getStringExtra(decode(-6849748549321202492L));
        moviePickUrl = getIntent().getStringExtra(decode(-6849748566501071676L));
        // pickUrlType is the URL requestStream fetches; a missing extra leaves it null.
        pickUrlType = getIntent().getStringExtra(decode(-6849748587975908156L));

        TextView title_toolbar = findViewById(R.id.text_quality_toolbar);
        title_toolbar.setText(movieName);

        backButton = findViewById(R.id.back_quality);
        progressBar = findViewById(R.id.progressBar_video);
        TextView textNot = findViewById(R.id.text_not);
        recyclerView = findViewById(R.id.recyclerView_video);
        dnsButton = findViewById(R.id.dns_button);
        dnsLinear = findViewById(R.id.linear_dns);
        retryImage = findViewById(R.id.retry_image);
        retryButton = findViewById(R.id.retry_button);
        dnsText = findViewById(R.id.retry_text);
        linear_check = findViewById(R.id.linear_check);
        // The check and retry panel stays hidden until showRetryView makes it visible.
        linear_check.setVisibility(View.GONE);



        // ServerClickListener kind 1 handles the back icon; showRetryView wires the retry button
        // with kind 0.
        backButton.setOnClickListener(new ServerClickListener(this,1));


        JsonParser.requestPermission(this,decode(-6849748695350090556L));


        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(decode(-6849748738299763516L));
        // Registration needs both a ConnectivityManager and the permission; otherwise
        // ServerListSetupTask kind 1 runs instead, and because onCreate is on the UI thread,
        // runOnUiThread executes it immediately rather than queuing it.
        if (connectivityManager != null &&JsonParser.hasPermission(this,decode(-6849748794134338364L))) {
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            networkCallback = new ServerHolder(this, 8);
            // The manager is kept so onDestroy can unregister the callback; a callback left
            // registered would keep holding this activity.
            callbackManager = connectivityManager;
            connectivityManager.registerNetworkCallback(builder.build(), networkCallback);
        } else {
            runOnUiThread(new ServerListSetupTask(this, 1));
        }

        try {
            // Any exception here, such as a null service, is only printed and the normal layout
            // stays; without an active connected network the whole content is swapped for the
            // no_internet layout.
            ConnectivityManager cm = (ConnectivityManager) getSystemService(decode(-6849749086192114492L));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = false;
            if (activeNetwork != null && activeNetwork.isConnected()) {
                isConnected = true;
            }

            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        if (callbackManager != null && networkCallback != null) {
            callbackManager.unregisterNetworkCallback(networkCallback);
            // Nulling the field means a second onDestroy pass cannot unregister the same callback
            // twice.
            networkCallback = null;
        }
        super.onDestroy();
    }
    /**
     * For a URL with either of the two accepted prefixes, returns only the path, or the path, a
     * separator and the query; for example, a URL with path /a/b and query x=1 gives /a/b, the
     * separator, then x=1. Any other string, and any URL that java.net.URL rejects, is returned
     * unchanged; a null url throws NullPointerException.
     */
    public final String toRelativePath(String url) {
        try {
            if (url.startsWith(decode(-6849749000292768572L)) || url.startsWith(decode(-6849749034652506940L))) {
                java.net.URL parsedUrl = new java.net.URL(url);
                String path = parsedUrl.getPath();
                String query = parsedUrl.getQuery();
                if (path == null) {
                    path = decode(-6849749073307212604L);
                }
                if (query != null) {
                    return path + decode(-6849749077602179900L) + query;
                } else {
                    return path;
                }
            } else {
                return url;
            }
        } catch (java.net.MalformedURLException e) {
            e.printStackTrace();
            return url;
        }
    }


    public void back_info(View view) {
        finish();
    }
    /**
     * The proxy is rebuilt for each call. The markers are tested in order, so a dns_log that holds
     * several of them takes the first branch that matches.
     */
    public static void requestStream(Server_Activity_MP serverActivityMP) {
        serverActivityMP.progressBar.setVisibility(View.VISIBLE);
        serverActivityMP.dnsLinear.setVisibility(View.GONE);


        serverActivityMP.servers.clear();

        if (serverActivityMP.dns_log == null) {
            return;
        }
        if ( serverActivityMP.dns_log.contains(decode(-6849748837084011324L))) {

            // Each branch creates a fresh client whose proxy authenticator and interceptor share
            // one kind number.
            Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(serverActivityMP.dnsServer, Integer.parseInt(serverActivityMP.dnsPort)));
            OkHttpClient.Builder builder = HttpHelper.proxyClientBuilder(proxy);
            ServerRequestFactory callbackObj = new ServerRequestFactory(serverActivityMP, 1);
            builder.proxyAuthenticator(callbackObj);

            SourceInterceptor get = new SourceInterceptor(1);
            builder.interceptors().add(get);

            OkHttpClient newClient = builder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(serverActivityMP.pickUrlType);
            Request request = requestBuilder.build();

            // A one-element array gives the callback a mutable counter that starts at 0; the
            // callback also receives the client and the request.
            int[] attemp = new int[]{0};

            // enqueue returns at once, and OkHttp runs the callback on a background thread, so any
            // view change the callback makes has to be posted to the UI thread.
            newClient.newCall(request).enqueue(new ScrapeCallback2( serverActivityMP,  attemp,  newClient,  request,  1));

        }
        else if ( serverActivityMP.dns_log.contains(decode(-6849748845673945916L))) {

            Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(serverActivityMP.dnsServer, Integer.parseInt(serverActivityMP.dnsPort)));
            OkHttpClient.Builder builder = HttpHelper.proxyClientBuilder(proxy);
            // The branch that uses kind 0 for the factory and the interceptor also passes kind 0
            // to the callback.
            ServerRequestFactory callbackObj = new ServerRequestFactory(serverActivityMP, 0);
            builder.proxyAuthenticator(callbackObj);

            SourceInterceptor get = new SourceInterceptor(0);
            builder.interceptors().add(get);

            OkHttpClient newClient = builder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(serverActivityMP.pickUrlType);
            Request request = requestBuilder.build();

            int[] attemp = new int[]{0};

            newClient.newCall(request).enqueue(new ScrapeCallback2( serverActivityMP,  attemp,  newClient,  request,  0));

        }
        else if ( serverActivityMP.dns_log.contains(decode(-6849748854263880508L))) {

            Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(serverActivityMP.dnsServer, Integer.parseInt(serverActivityMP.dnsPort)));
            OkHttpClient.Builder builder = HttpHelper.proxyClientBuilder(proxy);
            ServerRequestFactory callbackObj = new ServerRequestFactory(serverActivityMP, 4);
            builder.proxyAuthenticator(callbackObj);

            SourceInterceptor get = new SourceInterceptor(4);
            builder.interceptors().add(get);

            OkHttpClient newClient = builder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(serverActivityMP.pickUrlType);
            Request request = requestBuilder.build();

            int[] attemp = new int[]{0};

            // In this branch the callback kind differs from the one the factory and the
            // interceptor get: 4 goes to those two, 3 to ScrapeCallback2.
            newClient.newCall(request).enqueue(new ScrapeCallback2( serverActivityMP,  attemp,  newClient,  request,  3));

        }
        else if ( serverActivityMP.dns_log.contains(decode(-6849748862853815100L))) {

            Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(serverActivityMP.dnsServer, Integer.parseInt(serverActivityMP.dnsPort)));
            OkHttpClient.Builder builder = HttpHelper.proxyClientBuilder(proxy);
            ServerRequestFactory callbackObj = new ServerRequestFactory(serverActivityMP, 3);
            builder.proxyAuthenticator(callbackObj);

            SourceInterceptor get = new SourceInterceptor(3);
            builder.interceptors().add(get);

            OkHttpClient newClient = builder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(serverActivityMP.pickUrlType);
            Request request = requestBuilder.build();

            int[] attemp = new int[]{0};

            // Here too the kinds differ: 3 goes to the factory and the interceptor, 2 to the
            // callback.
            newClient.newCall(request).enqueue(new ScrapeCallback2( serverActivityMP,  attemp,  newClient,  request,  2));

        }

    }
    /**
     * Touches views, so it must run on the UI thread; each call replaces the retry button's
     * listener with a new ServerClickListener kind 0.
     */
    public static void showRetryView(Server_Activity_MP serverActivityMP) {
        serverActivityMP.linear_check.setVisibility(View.VISIBLE);
        serverActivityMP.servers.clear();
        serverActivityMP.retryButton.setOnClickListener(new ServerClickListener(serverActivityMP,0));
    }
    /**
     * Uses the same proxy setup as requestStream, with kind 2, and sends the request to the given
     * url instead of pickUrlType.
     */
    public static void postForm(Server_Activity_MP serverActivityMP, String url) {
        Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(serverActivityMP.dnsServer, Integer.parseInt(serverActivityMP.dnsPort)));
        OkHttpClient.Builder builder = HttpHelper.proxyClientBuilder(proxy);

        ServerRequestFactory callbackObj = new ServerRequestFactory(serverActivityMP, 2);
        builder.proxyAuthenticator(callbackObj);

        // إعداد Interceptor
        SourceInterceptor get = new SourceInterceptor(2);
        builder.interceptors().add(get);

        // إنشاء HTTP Client
        OkHttpClient newClient = builder.build();

        // إنشاء الطلب باستخدام الدالة الثابتة
        Request.Builder requestBuilder = HttpHelper.requestBuilder(url);

        // إضافة الـ Header
        requestBuilder.addHeader(decode(-6849748871443749692L), serverActivityMP.token);

        // بناء الطلب
        Request request = requestBuilder.build();

        // إرسال الطلب
        newClient.newCall(request).enqueue(new androidx.fragment.app.l_2(serverActivityMP, 10));
    }


    /**
     * Names other classes read: host and key are the proxy user name and password from the
     * config, beside ipMp and portMp; the views are the ones looked up in onCreate.
     */
    public String host, key;
}
