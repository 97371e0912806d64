/*
 * Lists the servers for one title and routes each link to a loader. onCreate reads ad and proxy
 * settings from the application's AppConfig and the title, poster, category and mode from the
 * intent, then wires the toolbar, retry and DNS views. When the permission check passes, a
 * ServerHolder network callback is registered, and onDestroy unregisters it; otherwise a
 * RecyclerSetupTask is posted to the UI thread. fetchServers clears servers and requests the list
 * through a ServerCallback. Each static loadVia method sends one url through one or two
 * extractors, with ResultHandler or ResultListener objects that carry the activity, url, label and
 * a numeric tag.
 */
package com.app.cimacloud.Server_RO.Activity;

import helpers.HttpHelper;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ANRequest.GetRequestBuilder;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.google.android.gms.internal.measurement.m3_2;

import network.ServerHolder;

import app.extractors.DetailRequest;
import app.extractors.FileHostExtractor;
import app.extractors.PageResultCallback;
import app.extractors.ScraperHelper;
import app.extractors.VideoLinkHelper;

import app.data.PageLinkTask;
import app.data.LinkResolver;
import app.data.PageCallback;
import app.data.ProxyResponseCallback;
import app.data.ScrapeTask;

import util.JsonParser;

import app.server.callbacks.DownloadStartListener;

import app.tasks2.TaskRunnable;

import app.ads.AppConfig;
import app.ads.AppLovinInterstitialManager;
import app.ads.UnityInterstitialManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import parsing.ResponseParser;

import strings.StringDecoder;

import remote.RemoteClient;

import app.activity.handlers2.CacheLoader;
import app.activity.handlers2.RecyclerSetupTask;
import app.activity.handlers2.RequestFactory;
import app.activity.handlers2.ResultDispatcher;
import app.activity.handlers2.ResultHandler;
import app.activity.handlers2.ResultListener;
import app.activity.handlers2.ServerCallback;
import app.activity.handlers2.ToolbarClickListener;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;

public class Server_Activity_RO extends AppCompatActivity {

    public static final int TIMEOUT = 0;

    public String bridgeServer, checkedServer, directServer, retryAltServer, retryServer, embedServer, scraperServer, delayedServer, dispatchedServer, playerServer;
    public String linkServer, prefixedServer, remoteSourceServer, rewrittenServer, remoteStreamServer, configServer, mediaServer, remoteBaseServer, loaderServer, parsedEmbedServer;
    public String detailServer, streamServer, keyedServer, fileServer, extractorServer, parsedPageServer, remoteFileServer, cloudServer, resolverServer, parsedScriptServer;
    public String resolverAltServer, browserServer, singleServer, parsedSourceServer, agentServer, requestServer, loaderAltServer, pageServer;
    public String frameServer, mirrorServer, auxiliaryServer, backupServer, spareServer, secondaryServer, fallbackServer, extraServer, reserveServer, tertiaryServer;
    public String lastServer, ignoredServer, embedHost, videoHost, playerHost, mirrorHost, cdnHost, backupHost, spareHost, altHost;
    public String streamHost, mediaHost, fileHost, serverKey, oldCdnHost, oldPlayerHost, oldEmbedHost, oldVideoHost, oldAltHost, oldSpareHost;
    public String oldBackupHost, oldMirrorHost, oldShareHost, shareHost, targetUrlPart, hostName;

    public ImageView retryImage;
    public TextView retryText;
    public Button retryButton;
    public LinearLayout checkLayout;

    public Button dnsButton;
    public LinearLayout dnsLayout;

    /**
     * Only the contents of this list change: fetchServers and continueLoading clear it, and the
     * reference itself is final.
     */
    public final ArrayList servers = new ArrayList<>();

    public LottieAnimationView loadingAnimation;
    public RecyclerView recyclerView;

    public String unityAdTag, appLovinAdTag, adUnitId;

    public ImageView backButton;
    public String proxyHost, proxyPort;
    public String headerName, headerValue;
    public WebView htmlWebView;
    /**
     * visitedUrls and singleLaunchDone are set in the constructor, so each new activity instance
     * starts with an empty set and the flag off.
     */
    public final HashSet visitedUrls;
    public boolean singleLaunchDone;

    public String proxyUser, proxyPassword, defaultPath, baseUrl, altPath, urlSuffix;

    public String title, poster, category, serverMode;
    public UnityInterstitialManager unityManager;
    public AppLovinInterstitialManager interstitialManager;
    /**
     * userAgent is final and fixed in the constructor, while the page loaders below set their own
     * user agent string.
     */
    public final String userAgent;

    public DownloadStartListener downloadListener;

    /**
     * Both fields are set together only when a network callback is actually registered, so
     * onDestroy can use them to tell whether there is anything to unregister.
     */
    private ConnectivityManager callbackManager;
    private ConnectivityManager.NetworkCallback networkCallback;

    public Server_Activity_RO() {
        // The value decoded here is not stored; only the following assignments keep state.
        StringDecoder.get(-6849872918689192764L);
        visitedUrls = new HashSet<>();
        singleLaunchDone = false;
        userAgent = StringDecoder.get(-6849873193567099708L);
    }

    public static void loadViaScrapeTask(Server_Activity_RO activity, String url, String label) {
        // Two independent lookups start for the same url, and each has its own ResultHandler told
        // apart by tag 15 or 16, so both may report back.
        new ScrapeTask(2).scrape(url, new ResultHandler(activity, url, label, 15));
        new VideoLinkHelper(activity, 10, new ResultHandler(activity, url, label, 16)).fetchWithHeaders(url, url);
    }

    public static void postResult(Server_Activity_RO activity, String url) {
        // The dispatcher runs on the UI thread, so a result delivered from a background callback
        // can touch views.
        activity.runOnUiThread(new ResultDispatcher(activity, url, 4));
    }

    public static void loadViaEmbedScrape(Server_Activity_RO activity, String url, String label) {
        new ScrapeTask(3).scrapeEmbed(url, new ResultHandler(activity, url, label, 6));
    }

    public static void loadViaRemoteClient(Server_Activity_RO activity, String url, String label) {
        new RemoteClient().request(url, new ResultHandler(activity, url, label, 4));
        // Tag 4 goes to the RemoteClient lookup and tag 5 to the FileHostExtractor lookup of the
        // same url.
        new FileHostExtractor(activity, 7, new ResultHandler(activity, url, label, 5)).extract(url, url);
    }

    public static void loadViaResponseParser(Server_Activity_RO activity, String url, String label) {
        new ResponseParser(null).parse(url, new ResultHandler(activity, url, label, 2));
        // The parser result arrives with tag 2, and the second lookup reports with tag 3.
        new m3_2(activity, 8, new ResultHandler(activity, url, label, 3)).j(url, url);
    }

    public static void loadViaContextClient(Server_Activity_RO activity, String url, String label) {
        new RemoteClient(activity).requestWithContext(url, new ResultHandler(activity, url, label, 1));
    }

    /**
     * The handler receives the origin, not the full url. When baseUrlOf returns null, the handler
     * gets null.
     */
    public static void loadViaOrigin(Server_Activity_RO activity, String url, String label) {
        String origin = activity.baseUrlOf(url);
        ResultHandler handler = new ResultHandler(activity, origin, label, 0);
        // The full url is requested on OkHttp's dispatcher thread; only the handler sees the
        // shortened origin.
        HttpHelper.newCall(url, new OkHttpClient()).enqueue(new l_2(handler, 3));
    }

    public static void loadDelayed(Server_Activity_RO activity, String url, String label) {
        // After 2000 ms the TaskRunnable runs on the main thread with tag 20, the url and the
        // label.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(20, activity, url, label), 2000L);
    }

    public static void loadViaDispatchTask(Server_Activity_RO activity, String url, String label) {
        VideoLinkHelper helper = new VideoLinkHelper(activity);
        FileHostExtractor detailRequest = new FileHostExtractor(activity, label, 14);
        // The url is passed as a single-element array because execute takes varargs.
        new PageLinkTask(helper, detailRequest).execute(new String[]{url});
    }

    public static void loadPageWithParser(Server_Activity_RO activity, String url, String label) {
        ResponseParser parser = new ResponseParser(null);
        ResultListener listener = new ResultListener(activity, url, label, 18);
        GetRequestBuilder request = new GetRequestBuilder(url);
        // This fixed desktop browser string is sent instead of the userAgent field.
        request.setUserAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.77 Safari/537.36");
        new ANRequest(request).getAsString(new PageResultCallback(21, parser, url, listener));
    }

    public static void loadPageWithScrapeTask(Server_Activity_RO activity, String url, String label) {
        ScrapeTask task = new ScrapeTask(5);
        ResultListener listener = new ResultListener(activity, url, label, 17);
        GetRequestBuilder request = new GetRequestBuilder(url);
        request.setUserAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.77 Safari/537.36");
        // Same flow as loadPageWithParser, but the page text goes through a ScrapeTask and the
        // listener has tag 17.
        new ANRequest(request).getAsString(new PageCallback(12, task, url, listener));
    }

    public static void refreshServers(Server_Activity_RO activity) {
        // The recycler setup is posted to the UI thread, so this can be called from network
        // callbacks.
        activity.runOnUiThread(new RecyclerSetupTask(activity, 1));
    }

    public static void loadViaScraperHelper(Server_Activity_RO activity, String url, String label) {
        new ScraperHelper(activity, new ResultListener(activity, url, label, 13), 5).loadWithReferer(url, url);
        // Two referer-based fetches of the same url report to listeners with tags 13 and 14.
        new VideoLinkHelper(activity, 5, new ResultListener(activity, url, label, 14)).fetchPageWithReferer(url, url);
    }

    public static void loadViaDetailRequest(Server_Activity_RO activity, String url, String label) {
        new DetailRequest(activity, 6, new ResultListener(activity, url, label, 15)).send(url, url);
        new ScraperHelper(activity, new ResultListener(activity, url, label, 16), 12).fetchPageWithReferer(url, url);
    }

    public static void loadViaOriginParser(Server_Activity_RO activity, String url, String label) {
        // origin can be null for a relative or malformed url, and both handlers then receive null.
        String origin = activity.baseUrlOf(url);
        new ResponseParser(null).parseSource(url, new ResultHandler(activity, origin, label, 24));
        new DetailRequest(activity, 4, new ResultHandler(activity, origin, label, 25)).load(url);
    }

    public static void loadViaLinkResolver(Server_Activity_RO activity, String url, String label) {
        new LinkResolver(1).resolve(url, new ResultListener(activity, url, label, 5));
    }

    public static void loadViaRemoteContext(Server_Activity_RO activity, String url, String label) {
        new RemoteClient().requestFrom(activity, url, new ResultListener(activity, url, label, 3));
    }

    /**
     * Clears servers before the request, so a retry does not append to an older server list. Each
     * call uses a new client and a retry count starting at 0.
     */
    public static void fetchServers(Server_Activity_RO activity) {
        // Loading is shown and the DNS layout hidden before the request, so the user sees progress
        // rather than a stale state.
        activity.loadingAnimation.setVisibility(View.VISIBLE);
        activity.dnsLayout.setVisibility(View.GONE);

        activity.servers.clear();

        OkHttpClient httpClient = new OkHttpClient();

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(StringDecoder.get(-6849873601588992828L));
        Request request = requestBuilder.build();

        final int[] retryCount = {0};
        // ServerCallback gets the client, the request and the shared counter as well as the
        // activity.
        httpClient.newCall(request).enqueue(new ServerCallback(activity, retryCount, httpClient, request, 0));
    }

    public static void loadViaParserAndClient(Server_Activity_RO activity, String url, String label) {
        new ResponseParser(null).parseVideo(url, new ResultHandler(activity, url, label, 26));
        new RemoteClient().requestPage(url, new ResultHandler(activity, url, label, 27));
    }

    public static void loadViaEmbedResolver(Server_Activity_RO activity, String url, String label) {
        new LinkResolver(3).resolveEmbed(url, new ResultHandler(activity, url, label, 20));
        new ScraperHelper(activity, new ResultHandler(activity, url, label, 21), 10).fetchPageWithAgent(url, url);
    }

    /**
     * Also empties servers, so a later successful load starts from an empty list.
     */
    public static void continueLoading(Server_Activity_RO activity) {
        activity.checkLayout.setVisibility(View.VISIBLE);
        activity.servers.clear();
        // The retry button uses ToolbarClickListener with tag 1, and the toolbar back button uses
        // the same class with tag 0.
        activity.retryButton.setOnClickListener(new ToolbarClickListener(activity, 1));
    }

    // Scheme and host of the url, with the leading host prefix stripped
    public final String baseUrlOf(String url) {
        // A relative or empty url parses with a null scheme or host and ends at return null. A
        // null url makes the URI constructor throw NullPointerException, which this catch does not
        // handle.
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (scheme != null && host != null) {
                // substring(4) removes the first four characters of the host whenever the
                // startsWith check matches.
                return new StringBuilder().append(scheme).append(StringDecoder.get(-6849876114144860988L))
                        .append(host.startsWith(StringDecoder.get(-6849876131324730172L)) ? host.substring(4) : host).toString();
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    public final void loadWithHeaders(String url, String label) {
        String target;
        // The rewrites run in a fixed order. The first replacement only applies when url lacks the
        // checked prefix, and each later step works on the result of the one before.
        if (!url.startsWith(StringDecoder.get(-6849875199316826940L))) {
            target = url.replace(StringDecoder.get(-6849875225086630716L), StringDecoder.get(-6849875246561467196L));
        } else {
            target = url;
        }
        if (target.contains(StringDecoder.get(-6849875272331270972L))) {
            target = target.replace(StringDecoder.get(-6849875285216172860L), StringDecoder.get(-6849875298101074748L));
        }
        String finalUrl = target.contains(StringDecoder.get(-6849875302396042044L))
                ? target.replace(StringDecoder.get(-6849875336755780412L), StringDecoder.get(-6849875371115518780L)) : target;
        GetRequestBuilder request = new GetRequestBuilder(finalUrl);
        // This header gets the original url, not the rewritten finalUrl.
        request.addHeaders(StringDecoder.get(-6849874370388138812L), url);
        request.addHeaders(StringDecoder.get(-6849874404747877180L), StringDecoder.get(-6849874451992517436L));
        request.addHeaders(StringDecoder.get(-6849875066172840764L), StringDecoder.get(-6849875164957088572L));
        // headerName and headerValue are added last as an extra header taken from the fields.
        request.addHeaders(headerName, headerValue);
        new ANRequest(request).getAsString(new m3_2(this, label, 12));
    }

    public final void loadViaProxy(String url, String label) {
        // Integer.parseInt throws NumberFormatException for a null or non-numeric port. proxyPort
        // stays null when the application's config is null.
        OkHttpClient.Builder builder = HttpHelper.proxyClientBuilder(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, Integer.parseInt(proxyPort))));
        // OkHttp calls the proxy authenticator when the proxy answers 407, so CacheLoader supplies
        // the credentials for the retry.
        builder.proxyAuthenticator(new CacheLoader(this, 0));
        RequestFactory interceptor = new RequestFactory(0);
        // The interceptor goes into the application interceptor list, so it sees each request once
        // before proxy and network handling.
        builder.interceptors().add(interceptor);
        HttpHelper.newCall(url, builder.build()).enqueue(new ProxyResponseCallback(3, this, url, label));
    }

    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onBackPressed() {
        // The Unity ad is checked first, so if both ads are enabled and ready only the Unity one
        // is shown. Normal back navigation runs only when neither ad is shown.
        if (unityAdTag != null && unityAdTag.contains(StringDecoder.get(-6849873395430562620L)) && unityManager.isAdReady) {
            unityManager.showAd();
        } else if (appLovinAdTag != null && appLovinAdTag.contains(StringDecoder.get(-6849873421200366396L)) && interstitialManager.isReady()) {
            interstitialManager.showIfReady();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);

        AppConfig config = ((MyApplication) getApplication()).dataStore;
        // With no config, every ad and proxy field stays null, and the ad managers below are not
        // created.
        if (config != null) {
            unityAdTag = config.checkUnity;
            appLovinAdTag = config.checkApplovin;
            adUnitId = config.appkeyApplovin;
            proxyHost = config.ipFs;
            proxyPort = config.portFs;

            proxyUser = config.usernameFs;
            proxyPassword = config.passwordFs;
            defaultPath = config.pathserverRo;
            altPath = config.pathservermovieRo;
            baseUrl = config.dramaworld;
            urlSuffix = config.pathcodeRo;
        }
        if (appLovinAdTag != null && appLovinAdTag.contains(StringDecoder.get(-6849873223631870780L))) {
            interstitialManager = new AppLovinInterstitialManager(this, adUnitId);
        }
        if (unityAdTag != null && unityAdTag.contains(StringDecoder.get(-6849873262286576444L))) {
            unityManager = new UnityInterstitialManager(this);
        }

        Toolbar toolbar = findViewById(R.id.toolbar_quality);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.get(-6849873288056380220L));

        title = getIntent().getStringExtra(StringDecoder.get(-6849873292351347516L));
        poster = getIntent().getStringExtra(StringDecoder.get(-6849873309531216700L));
        category = getIntent().getStringExtra(StringDecoder.get(-6849873331006053180L));
        serverMode = getIntent().getStringExtra(StringDecoder.get(-6849873373955726140L));

        TextView resolutionToolbar = findViewById(R.id.text_quality_toolbar);
        resolutionToolbar.setText(title);

        backButton = findViewById(R.id.back_quality);
        loadingAnimation = findViewById(R.id.progressBar_video);
        TextView notText = findViewById(R.id.text_not);
        recyclerView = findViewById(R.id.recyclerView_video);
        dnsButton = findViewById(R.id.dns_button);
        dnsLayout = findViewById(R.id.linear_dns);
        retryImage = findViewById(R.id.retry_image);
        retryButton = findViewById(R.id.retry_button);
        retryText = findViewById(R.id.retry_text);
        checkLayout = findViewById(R.id.linear_check);
        checkLayout.setVisibility(View.GONE);

        backButton.setOnClickListener(new ToolbarClickListener(this, 0));

        JsonParser.requestPermission(this, StringDecoder.get(-6849873459855072060L));
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.get(-6849873502804745020L));
        if (connectivityManager != null && JsonParser.hasPermission(this, StringDecoder.get(-6849873558639319868L))) {
            NetworkRequest networkRequest = new NetworkRequest.Builder().build();
            // The callback object and the manager are stored so onDestroy can unregister exactly
            // this registration.
            networkCallback = new ServerHolder(this, 11);
            callbackManager = connectivityManager;
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
        } else {
            // Without the permission or the manager, no callback is registered and the server list
            // setup is posted directly.
            runOnUiThread(new RecyclerSetupTask(this, 0));
        }

        // Show the offline layout when there is no active connection
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.get(-6849876058310286140L));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) {
                // The offline layout replaces the server views that were already bound above.
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        if (callbackManager != null && networkCallback != null) {
            // Unregistering a callback that is not registered throws IllegalArgumentException, so
            // both fields are cleared to make a second pass skip this block.
            callbackManager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
            callbackManager = null;
        }
        super.onDestroy();
    }

}
