/*
 * Presents the playable sources for one title and resolves each raw source link into a stream by
 * handing it to a host-specific extractor. onCreate reads ad and proxy settings from the
 * application's AppConfig and the title, image, extra text and JSON link list from the launching
 * Intent, binds the views, and then either registers a network callback or posts a
 * ContentSetupRunnable. handleScrapeResult parses the JSON list, rewrites each link through a
 * chain of replacements driven by the keyword fields, and sends it to at most one openHost method
 * or inline branch. Each of these starts asynchronous requests whose handler objects receive this
 * activity and the link, so the public fields are the state those handlers can reach. A
 * ContentSetupRunnable fires ten seconds after dispatch, and a back press may be turned into an
 * interstitial ad.
 */
package com.app.cimacloud.Server_SO.Activity;

import com.androidnetworking.common.ANRequest.GetRequestBuilder;
import helpers.HttpHelper;
import com.androidnetworking.common.ANRequest;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.applovin.impl.hu;
import com.google.android.gms.internal.measurement.m3_2;

import network.ServerHolder;

import app.extractors.DetailRequest;
import app.extractors.FileHostExtractor;
import app.extractors.ScraperHelper;
import app.extractors.VideoLinkHelper;

import app.data.ConfigLoader;
import app.data.DispatchTask;
import app.data.HostChecker;
import app.data.MediaSupport;

import app.activity.handlers.NavigationClickListener;
import app.activity.handlers.ServerEventHandler;
import app.activity.handlers.ServerResponseHandler;
import app.activity.handlers.ServerResultHandler;
import app.activity.handlers.ServerStatusHandler;
import app.activity.handlers.RequestInterceptor;
import app.activity.handlers.ContentSetupRunnable;
import app.activity.handlers.TrustAllHostnameVerifier;
import app.activity.handlers.WebViewSetupRunnable;
import app.activity.handlers.ScriptBridge;
import app.activity.handlers.HttpCallback;
import app.activity.handlers.ServerResultCallback;

import app.server.callbacks.PageFinishedLoader;
import app.server.callbacks.TrustAllCertificates;
import app.server.callbacks.DownloadStartListener;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import app.ads.AppLovinInterstitialManager;
import app.ads.UnityInterstitialManager;
import app.ads.AppConfig;

import app.parse.ScrapeCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Request;
import okhttp3.OkHttpClient;

import parsing.ResponseParser;

import strings.StringDecoder;

import app.home4.ActivityHolder;

import ud.ViewBridge;

import remote.RemoteClient;

import app.video.Retrier;

import util.JsonParser;

import androidx.appcompat.app.AppCompatActivity;

public class Server_Activity_SO extends AppCompatActivity {

    /**
     * Copied from AppConfig.checkUnity in onCreate, where a marker check on it decides whether
     * unityAdsManager is created; onBackPressed tests it again before showing that ad. It stays
     * null when the application has no AppConfig.
     */
    public String cloudUrl;
    /**
     * Copied from AppConfig.checkApplovin; plays the same role for AppLovinManager that cloudUrl
     * plays for unityAdsManager, in both onCreate and onBackPressed.
     */
    public String playUrl;
    /**
     * Key handed to the AppLovinInterstitialManager constructor; it comes from
     * AppConfig.appkeyApplovin.
     */
    public String token;

    /**
     * Host markers and replacement values read by handleScrapeResult, and keyword03 by openHost04;
     * this class never assigns them. A null keyword makes replace or contains throw
     * NullPointerException, which the per-link catch does not handle because it only catches
     * JSONException. Inside a matches pattern a null keyword is concatenated as the text "null"
     * instead.
     */
    public String keyword03,keyword04,keyword05,keyword06,keyword07,keyword08,keyword09,keyword10,keyword11,keyword12,keyword13,keyword14,keyword15,keyword16,keyword17,keyword18,keyword19,keyword20,keyword21,keyword22,keyword23,keyword24,keyword25,keyword26,keyword27,keyword28,hostFilter,keyword30,keyword31,keyword32,keyword33,keyword34,keyword35,keyword36,keyword37,keyword38,keyword39,keyword40,keyword41,keyword42,keyword43,keyword44,keyword45,keyword46,keyword47,keyword48,keyword49,keyword50,keyword51,keyword52,keyword53,keyword54,keyword55,keyword56,keyword57,keyword58,keyword59,keyword60,keyword61,urlFilter,hostName;

    /**
     * Made visible by loadLinks while the server list is fetched again.
     */
    public LottieAnimationView loadingView;
    public Button retryButton;
    /**
     * Raw list emptied by loadLinks before each reload. It is final, so the same list object is
     * kept and only its contents change.
     */
    public final ArrayList servers = new ArrayList<>();
    public RecyclerView recyclerView;
    /**
     * errorLayout is hidden as soon as onCreate binds it; linear_dns is hidden by loadLinks when a
     * reload starts.
     */
    public LinearLayout errorLayout,linear_dns;
    public ImageView back_button;
    public TextView errorText;
    public Button switchButton;
    public ImageView errorIcon;

    public String itemTitle,itemImage,itemExtra,jsonData;

    /**
     * Filled from AppConfig.ipFs and portFs. openHost20 and openHost27 build an HTTP proxy from
     * them, and Integer.parseInt throws NumberFormatException when proxyPort is null or not a
     * plain integer: "8080" parses, "80a" does not.
     */
    public String proxyHost;
    public String proxyPort;
    public String baseUrl;
    public String urlPath;

    /**
     * Hidden WebView built by openHost20. Only one is kept: a new call destroys the previous one
     * before replacing it, and onDestroy destroys whichever remains.
     */
    public WebView myWebView;

    /**
     * Set only when onCreate actually registers a callback, so onDestroy can unregister that exact
     * callback; on the other path both stay null.
     */
    private ConnectivityManager networkManager;
    private ConnectivityManager.NetworkCallback networkCallback;

    /**
     * Each manager is created in onCreate only when its URL passes the marker check there;
     * otherwise the field stays null.
     */
    public UnityInterstitialManager unityAdsManager;
    public AppLovinInterstitialManager AppLovinManager;

    public DownloadStartListener downloadListener;

    /**
     * Assigned in a static initializer rather than inline, so Java does not treat it as a
     * compile-time constant and does not copy the zero into code that reads it.
     */
    public final static int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Initialised in the constructor. As a HashSet it keeps one copy of each link: adding a link
     * that is already present returns false and leaves the set unchanged.
     */
    public final HashSet<String> seenLinks;

    /**
     * Instance field initialisers such as servers and visitedUrls run before this body, even
     * visitedUrls, which is declared at the end of the class. The result of the decode call is
     * discarded.
     */
    public Server_Activity_SO() {
        StringDecoder.decode(-6849931149855791932L);
        seenLinks = new HashSet<>();
    }

    // Loads the server list again and hands the response to ScrapeCallback
    public static void loadLinks(Server_Activity_SO activity) {
        // Touches views, so it must run on the UI thread. The spinner is shown and the list
        // emptied before the request goes out, so results of the new fetch never mix with stale
        // entries.
        activity.loadingView.setVisibility(View.VISIBLE);
        activity.linear_dns.setVisibility(View.GONE);
        activity.servers.clear();
        OkHttpClient client = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(StringDecoder.decode(-6849931828460624700L));
        Request request = requestBuilder.build();
        // A one-element array gives ScrapeCallback a mutable attempt counter that starts at 0. The
        // callback also receives the client and the request object, so it has everything needed to
        // enqueue the same call again.
        int[] attempts = {0};
        // enqueue returns at once; OkHttp runs the call on its own dispatcher threads, so
        // ScrapeCallback runs off the UI thread.
        client.newCall(request).enqueue(new ScrapeCallback(activity, attempts, client, request, 21));
    }

    /**
     * Lets background callbacks reach the UI thread. runOnUiThread runs the ContentSetupRunnable
     * (mode 1) immediately when already on the UI thread and queues it otherwise.
     */
    public static void postToUi(Server_Activity_SO activity) {
        activity.runOnUiThread(new ContentSetupRunnable(activity, 1));
    }

    @Override
    public final void onBackPressed() {
        // Ad routes are tried in order and at most one ad is shown. A route applies only when its
        // URL contains its marker and its ad is ready; because of short-circuit evaluation,
        // isReady on AppLovinManager is called only after the marker test passes. The activity
        // closes only when neither route applies, so a back press that shows an ad leaves the
        // activity open.
        String appCloudUrl = cloudUrl;
        String appPlayUrl = playUrl;
        if (appCloudUrl != null && appCloudUrl.contains(StringDecoder.decode(-6849931622302194492L)) && UnityInterstitialManager.isAdReady) {
            unityAdsManager.showAd();
        } else if (appPlayUrl != null && appPlayUrl.contains(StringDecoder.decode(-6849931648071998268L)) && AppLovinManager.isReady()) {
            AppLovinManager.showIfReady();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_server);

        // The cast requires the application object to be a MyApplication. When dataStore is null,
        // all seven fields below stay null: no ad manager is created and the proxy methods cannot
        // parse a port.
        MyApplication myApplication = (MyApplication) getApplication();
        AppConfig appData = myApplication.dataStore;
        if (appData != null) {
            cloudUrl = appData.checkUnity;
            playUrl = appData.checkApplovin;
            token = appData.appkeyApplovin;
            proxyHost = appData.ipFs;
            proxyPort = appData.portFs;
            baseUrl = appData.usernameFs;
            urlPath = appData.passwordFs;
        }

        // The ad managers are built only when the configured URLs contain their markers; the
        // marker for each ad type is checked again in onBackPressed.
        String appPlayUrl = playUrl;
        if (appPlayUrl != null && appPlayUrl.contains(StringDecoder.decode(-6849931424733698876L))) {
            AppLovinManager = new AppLovinInterstitialManager(this, token);
        }

        String appCloudUrl = cloudUrl;
        if (appCloudUrl != null && appCloudUrl.contains(StringDecoder.decode(-6849931463388404540L))) {
            unityAdsManager = new UnityInterstitialManager(this);
        }

        Toolbar toolbar_quality = findViewById(R.id.toolbar_quality);
        setSupportActionBar(toolbar_quality);
        // getSupportActionBar returns the toolbar installed on the line above, so it is not null
        // here.
        getSupportActionBar().setTitle(StringDecoder.decode(-6849931489158208316L));

        // Intent extras that are absent leave these fields null. jsonData is the JSON array text
        // that handleScrapeResult parses.
        itemTitle = getIntent().getStringExtra(StringDecoder.decode(-6849931493453175612L));
        itemImage = getIntent().getStringExtra(StringDecoder.decode(-6849931510633044796L));
        itemExtra = getIntent().getStringExtra(StringDecoder.decode(-6849931532107881276L));
        jsonData = getIntent().getStringExtra(StringDecoder.decode(-6849931575057554236L));

        TextView title_video = findViewById(R.id.text_quality_toolbar);
        title_video.setText(itemTitle);

        back_button = findViewById(R.id.back_quality);
        loadingView = findViewById(R.id.progressBar_video);
        TextView text_not = findViewById(R.id.text_not);
        recyclerView = findViewById(R.id.recyclerView_video);
        switchButton = findViewById(R.id.dns_button);
        linear_dns = findViewById(R.id.linear_dns);
        errorIcon = findViewById(R.id.retry_image);
        retryButton = findViewById(R.id.retry_button);
        errorText = findViewById(R.id.retry_text);
        errorLayout = findViewById(R.id.linear_check);
        // The error panel starts hidden and only later code makes it visible.
        errorLayout.setVisibility(View.GONE);

        back_button.setOnClickListener(new NavigationClickListener(this,0));

        // Exactly one of two paths runs. With a ConnectivityManager and the permission check
        // passing, a ServerHolder (mode 12) is registered for networks matching a default
        // NetworkRequest, and both objects are kept for onDestroy. Otherwise a
        // ContentSetupRunnable with mode 0 is posted to the UI thread.
        JsonParser.requestPermission(this, StringDecoder.decode(-6849931686726703932L));
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849931729676376892L));
        if (connectivityManager != null && JsonParser.hasPermission(this, StringDecoder.decode(-6849931785510951740L))) {
            // A NetworkRequest built with no extra calls uses the builder's default capabilities.
            NetworkRequest request = new NetworkRequest.Builder().build();
            networkManager = connectivityManager;
            networkCallback = new ServerHolder(this,12);
            connectivityManager.registerNetworkCallback(request, networkCallback);
        } else {
            runOnUiThread(new ContentSetupRunnable(this,0));
        }

        // Separate check on the active network. When nothing is connected, the whole layout is
        // replaced by no_internet, so the views bound above leave the screen while the fields
        // still point at them. Any exception, for example a null service, is printed and ignored.
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849939207214439228L));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean connect = activeNetwork != null && activeNetwork.isConnected();
            if (!connect) setContentView(R.layout.no_internet);
        } catch (Exception e){e.printStackTrace();}

    }

    /**
     * Starts two independent GET requests to the same link. Each request builder comes from hu.c
     * and gets a fixed desktop browser user agent. The first response goes through DispatchTask
     * (mode 5) to a ServerEventHandler. The second goes through VideoLinkHelper (mode 9) to a
     * FileHostExtractor (mode 10) that reports to a ServerResultCallback. Both run at the same
     * time and neither waits for the other.
     */
    public final void openHost33(String contentA) {
        MediaSupport pack = new MediaSupport(0);
        ServerEventHandler handler = new ServerEventHandler(this, contentA,8);
        GetRequestBuilder builder = hu.c(contentA, "Referer", contentA);
        builder.setUserAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.77 Safari/537.36");
        new ANRequest(builder).getAsString(new DispatchTask(5, pack, contentA, handler));

        FileHostExtractor fph = new FileHostExtractor(this, 10,new ServerResultCallback(this, contentA,8));
        GetRequestBuilder builder2 = hu.c(contentA, "Referer", contentA);
        builder2.setUserAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.77 Safari/537.36");
        new ANRequest(builder2).getAsString(new VideoLinkHelper(fph, contentA, 9));

    }

    /**
     * The handler classes are reused across hosts with a different integer argument each time, and
     * each openHost method pairs one fetch helper with one such handler built from the link.
     */
    public final void openHost07(String contentA) {
        ResponseParser pack = new ResponseParser(null);
        pack.parseHost07(contentA,new ServerResultCallback(this, contentA,2));
    }

    /**
     * Finishes straight away, skipping the interstitial check that onBackPressed makes.
     */
    public void back_info(View view) { finish(); }

    @Override
    protected void onDestroy() {
        // Unregisters only a callback that onCreate registered. Setting the field to null
        // afterwards prevents a second unregister, which would throw IllegalArgumentException for
        // a callback that is no longer registered.
        if (networkManager != null && networkCallback != null) {
            networkManager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
        // Releases the hidden WebView's resources. The field keeps its reference after destroy.
        if (myWebView != null) {
            myWebView.destroy();
        }
        super.onDestroy();
    }

    public final void openHost08(String contentA) {
        RemoteClient pack = new RemoteClient();
        pack.fetchHost08(contentA,new ServerEventHandler(this, contentA,2));
    }

    public final void openHost19(String contentA) {
        ResponseParser pack = new ResponseParser(null);
        pack.parseHost19(contentA,new ServerStatusHandler(this, contentA,0));
    }

    public final void openHost26(String contentA) {

        RemoteClient pack = new RemoteClient();
        pack.fetchHost26(contentA,new ServerResponseHandler(this, contentA,5));
    }

    public final void openHost15(String contentA) {
        // HostChecker receives the status handler at construction; check is given the link as both
        // of its arguments.
        HostChecker fule = new HostChecker(this, new ServerStatusHandler(this, contentA,6));
        fule.check(contentA,contentA);
    }

    /**
     * normalizeHost reduces the link to scheme and host, or null when it can't. That reduced value
     * is what the two handlers receive, while both lookups, which run concurrently, still use the
     * full link.
     */
    public final void openHost23(String contentA) {

        String source;
        source = normalizeHost(contentA);

        ResponseParser pack = new ResponseParser(null);
        pack.parseHost23(contentA,new ServerResponseHandler(this, source,3));

        DetailRequest fgt = new DetailRequest(this, 4, new ServerStatusHandler(this, source,3));
        fgt.load(contentA);

    }

    /**
     * Creating a WebView requires the UI thread, so callers must run this there. The new WebView
     * stays invisible and is not attached to a layout; it loads no URL in this method. It gets
     * JavaScript, DOM storage, a user agent from resources, the ScriptBridge script interface and
     * PageFinishedLoader (mode 3). The page itself is fetched separately through OkHttp over the
     * configured proxy, and the response goes to HttpCallback with mode 0.
     */
    public final void openHost20(String contentA) {

        if (myWebView != null) {
            myWebView.destroy();
        }
        myWebView = new WebView(this);
        myWebView.setVisibility(View.INVISIBLE);
        WebSettings webSettings = myWebView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setUserAgentString(getResources().getString(R.string.user_agent));

        ScriptBridge scriptBridge = new ScriptBridge(this, this);
        myWebView.addJavascriptInterface(scriptBridge, StringDecoder.decode(-6849939155674831676L));

        myWebView.setWebViewClient(new PageFinishedLoader(this, 3));

        myWebView.clearHistory();

        // Throws NumberFormatException for a null or non-numeric port, and InetSocketAddress
        // throws IllegalArgumentException for a port outside 0 to 65535.
        SocketAddress sockaddr = new InetSocketAddress(proxyHost, Integer.parseInt(proxyPort));
        Proxy proxy207 = new Proxy(Proxy.Type.HTTP, sockaddr);

        OkHttpClient.Builder clientBuilderA = HttpHelper.proxyClientBuilder(proxy207);
        // OkHttp calls the proxy authenticator when the proxy answers 407, so HttpCallback (mode
        // 1) supplies the proxy credentials for this client.
        clientBuilderA.proxyAuthenticator(new HttpCallback(this, 1));

        RequestInterceptor AuthInA = new RequestInterceptor(1);
        // interceptors() returns the builder's live list, so adding to it registers
        // RequestInterceptor (mode 1) as an application interceptor, which runs once per call.
        clientBuilderA.interceptors().add(AuthInA);
        OkHttpClient clientA = clientBuilderA.build();

        HttpHelper.newCall(contentA,clientA).enqueue(new HttpCallback(this, 0));
    }

    // Socket factory backed by the platform's default trust managers
    public final SSLSocketFactory trustAllSocketFactory() {
        try {
            // getInstance fails for an unknown protocol name, and any such failure is rethrown
            // unchecked, so callers see a RuntimeException and not a checked exception.
            SSLContext sslContext = SSLContext.getInstance(StringDecoder.decode(-6849939190034570044L));
            sslContext.init(null, null, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two lookups of the same link run in parallel, one through FileHostExtractor (mode 6) and one
     * through ScraperHelper (mode 12), each with its own handler; both are given the link as both
     * arguments.
     */
    public final void openHost17(String contentA) {

        FileHostExtractor fph = new FileHostExtractor(this, 6, new ServerStatusHandler(this, contentA,7));
        fph.loadPageWithReferer(contentA,contentA);

        ScraperHelper fgl = new ScraperHelper(this,new ServerResultHandler(this, contentA,7),12);
        fgl.fetchPageWithReferer(contentA,contentA);
    }

    public final void openHost40(String contentA) {

        // One DetailRequest in mode 5 whose result goes to a ServerEventHandler in mode 6.
        DetailRequest fgt = new DetailRequest(this, 5, new ServerEventHandler(this, contentA,6));
        fgt.load(contentA);

    }

    public final void openHost12(String contentA) {

        m3_2 pack = new m3_2(this, 6, new ServerResponseHandler(this, contentA,1));
        pack.j(contentA,contentA);
    }

    /**
     * The DetailRequest is not called directly: VideoLinkHelper (mode 6) receives the page body
     * and passes it on to it.
     */
    public final void openHost31(String contentA) {
        DetailRequest detailRequest = new DetailRequest(this, 6, new ServerResponseHandler(this, contentA,0));
        GetRequestBuilder builder = new GetRequestBuilder(contentA);
        String referer;
        try {
            referer = contentA.split("/")[2];
        } catch (Exception e) {
            referer = contentA;
        }
        builder.addHeaders("Referer", referer);
        builder.setUserAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Safari/537.36");
        new ANRequest(builder).getAsString(new VideoLinkHelper(detailRequest, contentA, 6));
    }

    public final void openHost04(String contentA) {
        ResponseParser pack = new ResponseParser(null);
        // Prints a decoded label followed by the link to standard output before parsing; keyword03
        // is passed to the parser as an extra argument.
        System.out.println(StringDecoder.decode(-6849938382580718396L)+contentA);
        pack.parseHost04(contentA,keyword03,new ServerEventHandler(this, contentA,3));

    }

    public final void openHost16(String contentA) {

        m3_2 pack = new m3_2(this, 7, new ServerEventHandler(this, contentA,1));
        pack.j(contentA,contentA);
    }

    /**
     * The reduced scheme-and-host form goes to the callback, while the full link is what gets
     * requested.
     */
    public final void openHost37(String contentA) {
        String source;
        source = normalizeHost(contentA);

        com.bumptech.glide.d_2.y(contentA,new ServerResultCallback(this,source,4));
    }

    /**
     * Starts two concurrent lookups of the same link, a parser and a remote fetch, each reporting
     * to its own handler.
     */
    public final void openHost38(String contentA) {
        ResponseParser pack = new ResponseParser(null);
        pack.parseHost38(contentA,new ServerResultHandler(this, contentA,3));

        RemoteClient pack2 = new RemoteClient();
        pack2.fetchHost38(contentA,new ServerEventHandler(this, contentA,4));
    }

    public final void openHost39(String contentA) {

        String source;
        source = normalizeHost(contentA);

        ResponseParser pack = new ResponseParser(null);
        pack.parseHost39(contentA,new ServerResultCallback(this, source,3));

    }

    /**
     * fetchHost36 receives both the full link and its reduced form, and the handler is built from
     * the reduced form.
     */
    public final void openHost36(String contentA) {
        String source;
        source = normalizeHost(contentA);

        RemoteClient pack = new RemoteClient();
        pack.fetchHost36(contentA,source,new ServerResponseHandler(this, source,4));
    }

    /**
     * Two concurrent lookups of the same link, each with its own handler.
     */
    public final void openHost35(String contentA) {

        ResponseParser pack = new ResponseParser(null);
        pack.parseHost35(contentA,new ServerEventHandler(this, contentA,0));

        m3_2 pack2 = new m3_2(this, 8, new ServerResultCallback(this, contentA,0));
        pack2.j(contentA,contentA);
    }

    /**
     * One FileHostExtractor (mode 9) that loads the page, given the link as both arguments, and
     * reports to ServerResponseHandler mode 2.
     */
    public final void openHost06(String contentA) {
        FileHostExtractor fph = new FileHostExtractor(this, 9,new ServerResponseHandler(this, contentA,2));
        fph.loadPageWithLegacyAgent(contentA,contentA);
    }

    /**
     * ViewBridge (mode 20) loads the full link and reports to a handler built from the reduced
     * scheme-and-host form.
     */
    public final void openHost60(String contentA) {

        String source;
        source = normalizeHost(contentA);

        ViewBridge pack = new ViewBridge(new ServerResultHandler(this, source,5),20);
        pack.loadVideoPage(contentA);

    }

    public final void openHost14(String contentA) {

        ResponseParser pack = new ResponseParser(null);
        pack.parseHost14(contentA,new ServerResultCallback(this, contentA,1));

    }

    /**
     * Retrier (mode 22) loads the video URL and passes its result to ServerResponseHandler mode 6.
     */
    public final void openHost21(String contentA) {

        Retrier pack = new Retrier(new ServerResponseHandler(this, contentA,6),22);
        pack.loadVideoUrl(contentA);

    }

    /**
     * Two parallel fetches of the same page, one through ScraperHelper (mode 5) and one through
     * VideoLinkHelper (mode 5), each given the page URL as both arguments.
     */
    public final void openHost13(String pageUrl) {

        ScraperHelper pack = new ScraperHelper(this,new ServerResultCallback(this, pageUrl,7),5);
        pack.loadWithReferer(pageUrl,pageUrl);

        VideoLinkHelper gyh = new VideoLinkHelper(this, 5,new ServerResponseHandler(this, pageUrl,7));
        gyh.fetchPageWithReferer(pageUrl,pageUrl);

    }

    public final void openHost30(String contentA) {

        RemoteClient pack = new RemoteClient();
        pack.fetchHost30(contentA,new ServerEventHandler(this, contentA,5));
    }

    /**
     * Logs the reduced form, then Retrier (mode 23) fetches the full link's HTML for a callback
     * built from that reduced form.
     */
    public final void openHost22(String contentA) {

        String source;
        source = normalizeHost(contentA);
        System.out.println(StringDecoder.decode(-6849938464185097020L) + source);
        Retrier pack = new Retrier(new ServerResultCallback(this, source,6),23);
        pack.fetchPageHtml(contentA);

    }

    public final void openHost32(String contentA) {
        ConfigLoader pack = new ConfigLoader(0);
        pack.fetchWithReferer(contentA,new ServerResultHandler(this, contentA,4));
    }

    /**
     * Two concurrent fetches: MediaSupport (mode 3) reporting to a status handler and
     * ScraperHelper (mode 10) reporting to a result handler.
     */
    public final void openHost05(String contentA) {
        MediaSupport pack = new MediaSupport(3);
        pack.fetchWithAgent(contentA,new ServerStatusHandler(this, contentA,2));

        ScraperHelper fgl = new ScraperHelper(this,new ServerResultHandler(this, contentA,2),10);
        fgl.fetchPageWithAgent(contentA,contentA);
    }

    public final void openHost09(String contentA) {
        ScraperHelper pack = new ScraperHelper(this,new ServerResultHandler(this, contentA,6),11);
        pack.loadPageWithAgent(contentA);
    }

    /**
     * Two concurrent fetches: ConfigLoader (mode 2) and VideoLinkHelper (mode 10), each given its
     * own handler.
     */
    public final void openHost10(String contentA) {

        ConfigLoader pack = new ConfigLoader(2);
        pack.fetchWithUserAgent(contentA,new ServerStatusHandler(this, contentA,1));

        VideoLinkHelper pack2 = new VideoLinkHelper(this, 10,new ServerResultHandler(this, contentA,1));
        pack2.fetchWithHeaders(contentA,contentA);

    }

    public final void openHost34(String contentA) {
        MediaSupport pack = new MediaSupport(2);
        pack.fetchWithReferer(contentA,new ServerStatusHandler(this, contentA,4));
    }

    public final void openHost18(String contentA) {
        ConfigLoader pack = new ConfigLoader(4);
        pack.fetchWithBrowserAgent(contentA,new ServerResultHandler(this, contentA,0));
    }

    public final void openHost24(String contentA) {

        // Unlike the other hosts, the handler here is an ActivityHolder (mode 13) built from the
        // activity alone, not from the link.
        links.LinkResolver.resolve(contentA,new ActivityHolder(this, 13));
    }

    /**
     * Uses the same proxy client setup as openHost20, but with mode 0 for both the authenticator
     * and the interceptor, creates no WebView, and sends the response straight to
     * ServerEventHandler mode 0. The same NumberFormatException rule for proxyPort applies.
     */
    public final void openHost27(String contentA) {

        SocketAddress sockaddr = new InetSocketAddress(proxyHost, Integer.parseInt(proxyPort));
        Proxy proxy207 = new Proxy(Proxy.Type.HTTP, sockaddr);

        OkHttpClient.Builder clientBuilderA = HttpHelper.proxyClientBuilder(proxy207);
        clientBuilderA.proxyAuthenticator(new HttpCallback(this, 0));

        RequestInterceptor AuthInA = new RequestInterceptor(0);
        clientBuilderA.interceptors().add(AuthInA);
        OkHttpClient clientA = clientBuilderA.build();

        HttpHelper.newCall(contentA,clientA).enqueue(new ServerEventHandler(this, contentA,0));
    }

    /**
     * Each array element must be an object holding the link key. A JSONException for one element
     * is printed and the loop moves to the next element. If jsonData itself does not parse, no
     * link is dispatched and the delayed ContentSetupRunnable below is never posted. Any other
     * exception thrown inside the loop, such as one from a null keyword, escapes the method.
     */
    public final void handleScrapeResult() {

        try {
            JSONArray array = new JSONArray(jsonData);
            // Prints the whole parsed array, with a decoded label, to standard output.
            System.out.println(StringDecoder.decode(-6849932159173106492L) + array.toString());
            int len = array.length();
            for (int i = 0; i < len; i++) {

                try {
                    JSONObject listObject = array.getJSONObject(i);
                    String link = listObject.getString(StringDecoder.decode(-6849932262252321596L));

                    // Normalize the link with the configured replacement values
                    link = link.replace(StringDecoder.decode(-6849932279432190780L), keyword50);
                    link = link.replace(StringDecoder.decode(-6849932361036569404L), keyword50);
                    link = link.replace(StringDecoder.decode(-6849932429756046140L), keyword50);
                    link = link.replace(StringDecoder.decode(-6849932498475522876L), keyword50);
                    link = link.replace(StringDecoder.decode(-6849932567194999612L), keyword50);
                    link = link.replace(StringDecoder.decode(-6849932648799378236L), keyword50);
                    link = link.replace(StringDecoder.decode(-6849932717518854972L), keyword50);
                    link = link.replace(StringDecoder.decode(-6849932786238331708L), keyword50);
                    link = link.replace(StringDecoder.decode(-6849932854957808444L), keyword50);
                    link = link.replace(StringDecoder.decode(-6849932923677285180L), keyword50);
                    link = link.replace(StringDecoder.decode(-6849932992396761916L), keyword50);
                    link = link.replace(StringDecoder.decode(-6849933061116238652L), keyword50);
                    link = link.replace(StringDecoder.decode(-6849933159900486460L), keyword50);
                    link = link.replace(StringDecoder.decode(-6849933228619963196L), keyword50);
                    link = link.replace(StringDecoder.decode(-6849933305929374524L), keyword50);
                    link = link.replace(StringDecoder.decode(-6849933391828720444L), keyword50);
                    link = link.replace(StringDecoder.decode(-6849933486318000956L), keyword50);
                    // Replacements run in sequence on the string already rewritten, so a later
                    // pattern can match text written by an earlier step. For example,
                    // replace("A","B") followed by replace("B","C") turns "x-A-y" into "x-C-y".
                    // Reordering these lines can therefore change the final link.
                    link = link.replace(keyword44, keyword50);

                    // The replacement here is keyword57 with a fixed decoded suffix appended, not
                    // a bare keyword.
                    link = link.replace(StringDecoder.decode(-6849933563627412284L), keyword57 + StringDecoder.decode(-6849933735426104124L));
                    link = link.replace(StringDecoder.decode(-6849933769785842492L), keyword57 + StringDecoder.decode(-6849933924404665148L));

                    link = link.replace(StringDecoder.decode(-6849933958764403516L), keyword49);
                    link = link.replace(StringDecoder.decode(-6849934018893945660L), keyword49);
                    link = link.replace(keyword42, keyword49);

                    link = link.replace(StringDecoder.decode(-6849934096203356988L), keyword51);
                    link = link.replace(StringDecoder.decode(-6849934173512768316L), keyword51);
                    link = link.replace(StringDecoder.decode(-6849934255117146940L), keyword51);
                    link = link.replace(StringDecoder.decode(-6849934332426558268L), keyword51);
                    link = link.replace(StringDecoder.decode(-6849934414030936892L), keyword51);
                    link = link.replace(StringDecoder.decode(-6849934508520217404L), keyword51);
                    link = link.replace(StringDecoder.decode(-6849934607304465212L), keyword51);
                    link = link.replace(StringDecoder.decode(-6849934701793745724L), keyword51);
                    link = link.replace(keyword43, keyword51);

                    link = link.replace(StringDecoder.decode(-6849934800577993532L), keyword58);
                    link = link.replace(StringDecoder.decode(-6849934912247143228L), keyword58);

                    link = link.replace(StringDecoder.decode(-6849935006736423740L), keyword52);
                    link = link.replace(StringDecoder.decode(-6849935084045835068L), keyword52);
                    link = link.replace(StringDecoder.decode(-6849935178535115580L), keyword52);
                    link = link.replace(StringDecoder.decode(-6849935277319363388L), keyword52);
                    link = link.replace(StringDecoder.decode(-6849935380398578492L), keyword52);
                    link = link.replace(StringDecoder.decode(-6849935474887859004L), keyword52);
                    link = link.replace(keyword41, keyword52);

                    link = link.replace(StringDecoder.decode(-6849935569377139516L), keyword59);
                    link = link.replace(StringDecoder.decode(-6849935633801648956L), keyword59);
                    link = link.replace(StringDecoder.decode(-6849935745470798652L), keyword59);

                    link = link.replace(StringDecoder.decode(-6849935827075177276L), keyword53);
                    link = link.replace(StringDecoder.decode(-6849935917269490492L), keyword53);
                    link = link.replace(StringDecoder.decode(-6849936016053738300L), keyword53);
                    link = link.replace(StringDecoder.decode(-6849936110543018812L), keyword53);
                    link = link.replace(StringDecoder.decode(-6849936205032299324L), keyword53);
                    link = link.replace(StringDecoder.decode(-6849936308111514428L), keyword53);
                    link = link.replace(keyword48, keyword53);

                    link = link.replace(StringDecoder.decode(-6849936411190729532L), keyword54);
                    link = link.replace(StringDecoder.decode(-6849936514269944636L), keyword54);
                    link = link.replace(StringDecoder.decode(-6849936621644127036L), keyword54);
                    link = link.replace(StringDecoder.decode(-6849936711838440252L), keyword54);
                    link = link.replace(keyword47, keyword54);

                    link = link.replace(keyword46, keyword55);

                    link = link.replace(keyword45, keyword56);

                    // The last two rewrites use only fixed decoded pairs, with no keyword fields
                    // involved.
                    link = link.replace(StringDecoder.decode(-6849936797737786172L), StringDecoder.decode(-6849936853572361020L));
                    link = link.replace(StringDecoder.decode(-6849936883637132092L), StringDecoder.decode(-6849936917996870460L));
                    // The final rewritten link is printed before dispatch, which shows the exact
                    // string the routing tests below see.
                    System.out.println(StringDecoder.decode(-6849936948061641532L) + link);
                    // Route the link to the resolver whose pattern or marker it matches
                    if (link.matches(StringDecoder.decode(-6849936986716347196L) + keyword09 + StringDecoder.decode(-6849937003896216380L))) {
                        // The order of the chain settles overlaps: a link that matches keyword09's
                        // pattern and also contains keyword21 goes only to openHost09.
                        // String.matches must cover the entire link, while contains needs only a
                        // substring. Keywords are placed raw into the regex, so their
                        // metacharacters act as regex syntax: a keyword "a.b" also matches "axb".
                        openHost09(link);
                    } else if (link.matches(StringDecoder.decode(-6849937021076085564L) + keyword13 + StringDecoder.decode(-6849937038255954748L))) {
                        openHost13(link);
                    } else if (link.matches(StringDecoder.decode(-6849937055435823932L) + keyword17 + StringDecoder.decode(-6849937072615693116L))) {
                        openHost17(link);
                    } else if (link.matches(StringDecoder.decode(-6849937089795562300L) + keyword15 + StringDecoder.decode(-6849937106975431484L))) {
                        openHost15(link);
                    } else if (link.contains(keyword21)) {
                        openHost21(link);
                    } else if (link.contains(keyword22)) {
                        openHost22(link);
                    } else if (link.contains(keyword11)) {
                        // Scheduled on the main looper after 1000 ms, so the WebView setup runs
                        // only after this loop has finished. Each matching link schedules its own
                        // WebViewSetupRunnable (mode 0).
                        Handler handlerC = new Handler(Looper.getMainLooper());
                        handlerC.postDelayed(new WebViewSetupRunnable(this, link,0), 1000);
                    } else if (link.contains(keyword60)) {
                        openHost60(link);
                    } else if (link.matches(StringDecoder.decode(-6849937124155300668L) + keyword61 + StringDecoder.decode(-6849937141335169852L))) {
                        // runOnUiThread runs WebViewSetupRunnable (mode 1) at once when this loop
                        // is already on the UI thread, and otherwise queues it.
                        runOnUiThread(new WebViewSetupRunnable(this, link,1));
                    } else if (link.matches(StringDecoder.decode(-6849937158515039036L) + keyword23 + StringDecoder.decode(-6849937175694908220L))) {
                        openHost23(link);
                    } else if (link.matches(StringDecoder.decode(-6849937192874777404L) + keyword24 + StringDecoder.decode(-6849937210054646588L))) {
                        openHost24(link);
                    } else if (link.contains(keyword25)) {
                        // A link that contains neither decoded marker first gets a decoded prefix.
                        // Both branches then send the resulting link through MediaSupport (mode 1)
                        // to a status handler built from that same link.
                        if (link.contains(StringDecoder.decode(-6849937227234515772L)) || link.contains(StringDecoder.decode(-6849937253004319548L))) {
                            System.out.println(StringDecoder.decode(-6849937274479156028L)+link);
                            MediaSupport pack = new MediaSupport(1);
                            pack.requestData(link,new ServerStatusHandler(this, link,5));
                        } else {
                            link = StringDecoder.decode(-6849937330313730876L)+link;
                            System.out.println(StringDecoder.decode(-6849937360378501948L)+link);
                            MediaSupport pack = new MediaSupport(1);
                            pack.requestData(link,new ServerStatusHandler(this, link,5));
                        }
                    } else if (link.matches(StringDecoder.decode(-6849937433392945980L) + keyword26 + StringDecoder.decode(-6849937450572815164L))) {
                        openHost26(link);
                    } else if (link.contains(keyword28)) {
                        // After one fixed replacement, this branch applies the same
                        // marker-or-prefix logic as the keyword25 branch, then calls fetchHost28
                        // with the activity, the link and a callback built from the final link.
                        link = link.replace(StringDecoder.decode(-6849937467752684348L), StringDecoder.decode(-6849937497817455420L));
                        if (link.contains(StringDecoder.decode(-6849937502112422716L)) || link.contains(StringDecoder.decode(-6849937527882226492L))) {
                            System.out.println(StringDecoder.decode(-6849937549357062972L) + link);
                            RemoteClient pack = new RemoteClient();
                            pack.fetchHost28(this, link,new ServerResultCallback(this, link,5));
                        } else {
                            link = StringDecoder.decode(-6849937605191637820L) + link;
                            System.out.println(StringDecoder.decode(-6849937635256408892L) + link);
                            RemoteClient pack = new RemoteClient();
                            pack.fetchHost28(this, link,new ServerResultCallback(this, link,5));
                        }
                    } else if (link.contains(keyword30)) {
                        openHost30(link);
                    } else if (link.matches(StringDecoder.decode(-6849937708270852924L) + keyword32 + StringDecoder.decode(-6849937725450722108L))) {
                        openHost32(link);
                    } else if (link.matches(StringDecoder.decode(-6849937742630591292L) + keyword34 + StringDecoder.decode(-6849937759810460476L))) {
                        openHost34(link);
                    } else if (link.contains(keyword36)) {
                        openHost36(link);
                    } else if (link.contains(keyword37)) {
                        openHost37(link);
                    } else if (link.matches(StringDecoder.decode(-6849937776990329660L) + keyword38 + StringDecoder.decode(-6849937794170198844L))) {
                        openHost38(link);
                    } else if (link.matches(StringDecoder.decode(-6849937811350068028L) + keyword39 + StringDecoder.decode(-6849937828529937212L))) {
                        openHost39(link);
                    } else if (link.contains(keyword40)) {
                        openHost40(link);
                    } else if (link.matches(StringDecoder.decode(-6849937845709806396L) + keyword04 + StringDecoder.decode(-6849937862889675580L))) {
                        openHost04(link);
                    } else if (link.matches(StringDecoder.decode(-6849937880069544764L) + keyword05 + StringDecoder.decode(-6849937897249413948L))) {
                        openHost05(link);
                    } else if (link.matches(StringDecoder.decode(-6849937914429283132L) + keyword06 + StringDecoder.decode(-6849937931609152316L))) {
                        openHost06(link);
                    } else if (link.matches(StringDecoder.decode(-6849937948789021500L) + keyword07 + StringDecoder.decode(-6849937965968890684L))) {
                        openHost07(link);
                    } else if (link.matches(StringDecoder.decode(-6849937983148759868L) + keyword08 + StringDecoder.decode(-6849938000328629052L))) {
                        openHost08(link);
                    } else if (link.matches(StringDecoder.decode(-6849938017508498236L) + keyword10 + StringDecoder.decode(-6849938034688367420L))) {
                        openHost10(link);
                    } else if (link.matches(StringDecoder.decode(-6849938051868236604L) + keyword12 + StringDecoder.decode(-6849938069048105788L))) {
                        openHost12(link);
                    } else if (link.matches(StringDecoder.decode(-6849938086227974972L) + keyword14 + StringDecoder.decode(-6849938103407844156L))) {
                        openHost14(link);
                    } else if (link.matches(StringDecoder.decode(-6849938120587713340L) + keyword16 + StringDecoder.decode(-6849938137767582524L))) {
                        openHost16(link);
                    } else if (link.contains(keyword18)) {
                        openHost18(link);
                    } else if (link.matches(StringDecoder.decode(-6849938154947451708L) + keyword20 + StringDecoder.decode(-6849938172127320892L))) {
                        openHost20(link);
                    } else if (link.matches(StringDecoder.decode(-6849938189307190076L) + keyword19 + StringDecoder.decode(-6849938206487059260L))) {
                        openHost19(link);
                    } else if (link.matches(StringDecoder.decode(-6849938223666928444L) + keyword27 + StringDecoder.decode(-6849938240846797628L))) {
                        openHost27(link);
                    } else if (link.matches(StringDecoder.decode(-6849938258026666812L) + keyword31 + StringDecoder.decode(-6849938275206535996L))) {
                        openHost31(link);
                    } else if (link.matches(StringDecoder.decode(-6849938292386405180L) + keyword33 + StringDecoder.decode(-6849938309566274364L))) {
                        openHost33(link);
                    } else if (link.matches(StringDecoder.decode(-6849938326746143548L) + keyword35 + StringDecoder.decode(-6849938343926012732L))){
                        // A link that matches none of the tests is skipped without any output.
                        openHost35(link);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Posted once after every link has been dispatched, not after the requests finish.
            // ContentSetupRunnable mode 2 runs 10000 ms later on the main thread however many
            // requests are still pending.
            Handler handlerB = new Handler(Looper.getMainLooper());
            handlerB.postDelayed(new ContentSetupRunnable(this,2), 10000);

        } catch (JSONException e) {
            e.printStackTrace();
            new JSONArray();
        }
    }

    public final String normalizeHost(String url) {
        try {
            URI u = new URI(url);

            String scheme = u.getScheme();
            String host = u.getHost();

            if (scheme == null || host == null) return null;

            // When the host starts with the decoded prefix, substring(4) always removes exactly
            // four characters, whatever the length of the prefix.
            if (host.startsWith(StringDecoder.decode(-6849939280228883260L)+""))
                host = host.substring(4);

            return scheme + StringDecoder.decode(-6849939263049014076L) + host;

        } catch (URISyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * URLs already requested by UrlCheckRunnable, so each matching URL is requested only once.
     */
    public final HashSet<String> visitedUrls = new HashSet<>();

}
