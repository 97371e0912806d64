/*
 * Lists the playable servers for one video and resolves each server link into streams. onCreate
 * reads ad and proxy settings from the application's AppConfig, creates the interstitial managers
 * whose keys pass a marker test, and wires the views. It also registers a network callback and
 * swaps in a no-internet layout when nothing is connected. loadContent clears videoList and starts
 * an asynchronous request whose callback carries on the flow. loadHtml then parses a server page
 * and sends each entry's link down a chain of substring tests to one static helper. Each helper
 * pairs an extractor with a callback object and a kind number, and those callbacks write back into
 * this activity's public fields and views. The proxy-based paths (fetchWithProxy, setupWebView)
 * parse proxyPort as a number.
 */
package com.app.cimacloud.Server_BO.Activity;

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
import com.google.android.gms.internal.measurement.m3_2;

import app.extractors.VideoLinkHelper;
import app.extractors.DetailRequest;
import app.extractors.ScraperHelper;
import app.extractors.FileHostExtractor;

import app.ads.AppConfig;
import app.ads.AppLovinInterstitialManager;
import app.ads.UnityInterstitialManager;

import app.data.HostChecker;
import app.data.MediaSupport;
import app.data.ConfigLoader;
import app.data.LinkResolver;

import androidx.appcompat.app.AppCompatActivity;

import app.server.callbacks.PageFinishedLoader;
import app.server.callbacks.ServerWebBridge;
import app.server.callbacks.InterceptorByKind;
import app.server.callbacks.RequestCallback;
import app.server.callbacks.ListCallback;
import app.server.callbacks.ServerCallback;
import app.server.callbacks.ServerCallback2;
import app.data.ServerListener;
import app.server.callbacks.ServerResponseHandler;
import app.server.callbacks.QualityResponseHandler;
import app.server.callbacks.ServerListHandler;
import app.server.callbacks.NetworkRetryClickListener;
import app.server.callbacks.ActivityUpdateTask;
import app.server.callbacks.ServerSourceHandler;

import app.tasks2.TaskRunnable;

import network.ServerHolder;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import parsing.ResponseParser;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import strings.StringDecoder;

import helpers.HttpHelper;
import remote.RemoteClient;
import app.video.Retrier;
import ud.ViewBridge;
import util.JsonParser;

/**
 * Server list activity; most state is public so the callback classes constructed below can read
 * and change it directly.
 */
public class Server_Activity_BO extends AppCompatActivity {
    /**
     * Created in onCreate only when the matching config key passes its marker test; otherwise it
     * stays null.
     */
    public AppLovinInterstitialManager appLovinManager;
    public UnityInterstitialManager unityManager;
    /**
     * AppLovin ad unit id from AppConfig, handed to AppLovinInterstitialManager when that manager
     * is created.
     */
    public String adUnitId;
    public String unityAdKey,
            applovinAdKey;
    public RecyclerView recyclerView;
    public String referer, videoTitle, videoImage, videoInfo;
    /**
     * Loading animation, made visible by loadContent while server data is requested.
     */
    public LottieAnimationView progressBar;
    public ImageView backButton;
    public LinearLayout checkLayout, dnsLayout;
    public Button retryButton, dnsButton;
    public TextView retryText;
    public WebView webView;
    public static final int DEFAULT_MODE = 0;
    /**
     * Collected server/video entries; loadContent and enableRetry clear it before results are
     * gathered again.
     */
    public final ArrayList videoList = new ArrayList<>();
    public ImageView retryImage;
    /**
     * Shared set of URLs kept for the lifetime of this activity instance.
     */
    public final HashSet<String> seenUrls = new HashSet<>();

    /**
     * wishPrefix/wishDelimiter are used by openLink and embedPrefix/embedSuffix/embedDelimiter by
     * parseUrl; a null delimiter makes String.split throw, so these must be filled before those
     * helpers run.
     */
    public String
            wishPrefix, wishDelimiter, embedPrefix, embedSuffix, embedDelimiter,
            remoteConfig, proxyHost, proxyPort, serverHost, proxyPassword;

    public ServerListener serverListener;

    /**
     * Set only when the network callback was actually registered, so onDestroy unregisters only
     * what was registered.
     */
    private ConnectivityManager callbackManager;
    private ConnectivityManager.NetworkCallback networkCallback;

    /**
     * Marker strings tested by loadHtml with String.contains; a marker that is still null when its
     * test is reached throws NullPointerException and stops the loop.
     */
    public String
            serverUrl, serverName, serverType, serverQuality, serverReferer, serverCookie,
            serverToken, serverHeader, serverPath, serverQuery, serverLink,
            videoUrl, videoQuality, videoType, videoId,
            pageUrl, pageHtml, pageTitle, baseUrl, embedLink, embedHost,
            streamUrl, streamHost, playerUrl, playerHost, mirrorUrl, mirrorHost,
            downloadUrl, downloadHost, imageUrl, imageHost, subtitleUrl, subtitleLang,
            sourceUrl, sourceHost, fileUrl, fileName, fileSize, userAgent, origin,
            cookie, token, apiUrl, apiKey, apiHost, domain, redirectUrl, location,
            contentType, accept, acceptLanguage, encodedUrl, decodedUrl,
            scriptUrl, scriptBody, jsonBody, resultUrl, resultTitle, resultQuality,
            lastUrl, lastHost;

    public Server_Activity_BO() {
        StringDecoder.decode(-6849458488704867132L);
    }

    @Override
    public final void onBackPressed() {
        // Unity is checked before AppLovin, so when both ads are ready only the Unity ad is shown.
        if (unityAdKey != null && unityAdKey.contains(StringDecoder.decode(-6849458913906629436L))) {
            if (UnityInterstitialManager.isAdReady) {
                unityManager.showAd();
                // Returning here skips super.onBackPressed, so this back press shows the ad and
                // leaves the activity open.
                return;
            }
        }

        if (applovinAdKey != null && applovinAdKey.contains(StringDecoder.decode(-6849458939676433212L)) ) {
            // appLovinManager exists here because onCreate creates it under the same key test.
            if (appLovinManager.isReady()) {
                appLovinManager.showIfReady();
                return;
            }
        }

        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);

        MyApplication app = (MyApplication) getApplication();
        AppConfig appData = app.dataStore;
        // With no AppConfig all keys stay null, so neither ad manager is created and back presses
        // close the screen directly.
        if (appData != null) {
            unityAdKey = appData.checkUnity;
            applovinAdKey = appData.checkApplovin;
            adUnitId = appData.appkeyApplovin;
            proxyHost = appData.ipFs;
            proxyPort = appData.portFs;
            serverHost = appData.usernameFs;
            serverPath = appData.passwordFs;
            remoteConfig = appData.moviewitcher;
        }
        // The AppLovin manager needs adUnitId, which the same AppConfig block sets just above.
        if (applovinAdKey != null && applovinAdKey.contains(StringDecoder.decode(-6849458763582774076L))) {
            appLovinManager = new AppLovinInterstitialManager(Server_Activity_BO.this, adUnitId);
        }
        if (unityAdKey != null && unityAdKey.contains(StringDecoder.decode(-6849458802237479740L))) {
            unityManager = new UnityInterstitialManager(Server_Activity_BO.this);
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_quality);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(-6849458828007283516L));

        videoTitle = getIntent().getStringExtra(StringDecoder.decode(-6849458832302250812L));
        videoImage = getIntent().getStringExtra(StringDecoder.decode(-6849458849482119996L));
        videoInfo = getIntent().getStringExtra(StringDecoder.decode(-6849458870956956476L));

        TextView textView = (TextView) findViewById(R.id.text_quality_toolbar);
        textView.setText(videoTitle);
        backButton = (ImageView) findViewById(R.id.back_quality);

        progressBar = findViewById(R.id.progressBar_video);

        TextView noText = (TextView) findViewById(R.id.text_not);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_video);

        dnsButton = findViewById(R.id.dns_button);
        dnsLayout = findViewById(R.id.linear_dns);

        retryImage = findViewById(R.id.retry_image);
        retryButton = findViewById(R.id.retry_button);
        retryText = findViewById(R.id.retry_text);

        checkLayout = findViewById(R.id.linear_check);
        checkLayout.setVisibility(View.GONE);

        // The toolbar back image uses NetworkRetryClickListener in mode 0.
        backButton.setOnClickListener(new NetworkRetryClickListener(this,0));

        JsonParser.requestPermission(this, StringDecoder.decode(-6849458978331138876L));
        // Checks whether the device is connected to a network

        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849459021280811836L));
        // The callback is registered only when the service exists and the permission check passes;
        // otherwise ActivityUpdateTask mode 0 runs on the UI thread instead.
        if (connectivityManager != null && JsonParser.hasPermission(this, StringDecoder.decode(-6849459077115386684L))) {
            NetworkRequest networkRequest = new NetworkRequest.Builder().build();
            // ServerHolder mode 1 receives connectivity changes for as long as the registration
            // lasts.
            networkCallback = new  ServerHolder(Server_Activity_BO.this,1);

            connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
            // Keeping the manager lets onDestroy unregister the same callback.
            callbackManager = connectivityManager;
        } else {

            runOnUiThread(new ActivityUpdateTask(this,0));
        }
        // A separate one-time check of the current connection, independent of the callback
        // registered above.
        boolean isConnected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849460722087861052L));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected){
                // Replacing the content view detaches every view found earlier, so later updates
                // to them are no longer visible.
                setContentView(R.layout.no_internet);
            }

        } catch (Exception e) {
            // Any failure during the check is only printed, and the server layout stays in place.
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        // The fields are cleared after unregistering so a second pass through here cannot
        // unregister the same callback twice.
        if (callbackManager != null && networkCallback != null) {
            callbackManager.unregisterNetworkCallback(networkCallback);
            callbackManager = null;
            networkCallback = null;
        }
        super.onDestroy();
    }

    /**
     * Passing null key and trust managers makes the SSLContext use the platform defaults; any
     * checked setup failure is rethrown unchecked.
     */
    public final SSLSocketFactory createTrustingSocketAddress() {
        try {
            SSLContext sc = SSLContext.getInstance(StringDecoder.decode(-6849460704907991868L));
            sc.init(null, null, new SecureRandom());
            return sc.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Click handler that closes the activity, e.g. when bound from a layout.
     */
    public void back_info(View view) {
        this.finish();
    }

    /**
     * Starts the server list load: shows the progress view, hides the DNS panel and empties
     * videoList before the async call.
     */
    public static void loadContent( final Server_Activity_BO activity) {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.dnsLayout.setVisibility(View.GONE);
            activity.videoList.clear();

            // Create an instance of HttpClient
            OkHttpClient httpClient = new OkHttpClient();

            // Create an HTTP request
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(StringDecoder.decode(-6849459120065059644L));
            final Request request = requestBuilder.build();

            // A one-element array so ServerCallback2 can change the retry counter it shares with
            // this call across attempts.
            final int[] retryCount = {0};

            // Execute the request
            httpClient.newCall(request).enqueue(new ServerCallback2(activity, retryCount, httpClient, request, 0));

    }

    /**
     * Fetches a link through the configured HTTP proxy; Integer.parseInt throws
     * NumberFormatException if proxyPort is null or not numeric.
     */
    public final void fetchWithProxy(String dnsUrl1) {
        OkHttpClient.Builder proxyClient = HttpHelper.proxyClientBuilder(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, Integer.parseInt(proxyPort))));

        // RequestCallback mode 0 answers the proxy's authentication challenge.
        proxyClient.proxyAuthenticator(new RequestCallback(this,0));

        InterceptorByKind loggingInterceptor = new InterceptorByKind(0);
        proxyClient.interceptors().add(loggingInterceptor);
        // Create an instance of HttpClient with the proxy configuration
        OkHttpClient httpClient = proxyClient.build();

        // The response goes to ServerCallback mode 0 along with the original link.
        HttpHelper.newCall(dnsUrl1,httpClient).enqueue(new ServerCallback(this,dnsUrl1,0));

    }

    /**
     * Sends the link and its scheme-plus-host to RemoteClient.fetchServers; hostUrl is null when
     * resolveHost could not parse the link.
     */
    public static void resolveAndFetch(final Server_Activity_BO activity, final String dnsUrl) {
        String hostUrl = activity.resolveHost(dnsUrl);

        RemoteClient HostHandler=new RemoteClient();
        HostHandler.fetchServers(dnsUrl,hostUrl, new ServerListHandler(activity,hostUrl,3));

    }

    /**
     * Returns scheme and host of the link, dropping a four-character host prefix
     **/
    public final String resolveHost(String urlStr) {
        try {
            // Path, query and fragment are dropped, so only scheme and host reach the result.
            URI uri = new URI(urlStr);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (scheme != null && host != null) {
                // The host is cut by a fixed four characters, which matches the prefix only if the
                // prefix is four long; e.g. "abcd.example.com" would become "example.com".
                if (host.startsWith(StringDecoder.decode(-6849460795102305084L))) host = host.substring(4);
                return scheme + StringDecoder.decode(-6849460777922435900L) + host;
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        // Reached when parsing fails or the scheme or host is missing, so callers may receive
        // null.
        return null;
    }

    /**
     * Starts two independent lookups on the same link, each reporting to its own mode-3 handler,
     * so both may add results.
     */
    public static void fetchSources(final Server_Activity_BO activity, final String dnsUrl) {
        ResponseParser ParserServers = new ResponseParser(null);
        ParserServers.parseSources(dnsUrl,new ServerResponseHandler(activity,dnsUrl,3));

        RemoteClient ServerFinder=new RemoteClient();
        ServerFinder.fetchSources(dnsUrl,
                new QualityResponseHandler(activity,dnsUrl,3));
    }


    /**
     * Parses the link with ResponseParser and reports to ServerListHandler mode 2 together with
     * the link's resolved host.
     */
    public static void resolveSource(final Server_Activity_BO activity, final String dnsUrl) {
        String hostUrl = activity.resolveHost(dnsUrl);
        ResponseParser DownloadHandler = new ResponseParser(null);
        DownloadHandler.parseSource(dnsUrl, new ServerListHandler(activity, hostUrl, 2));
    }

    public static void loadDetail(final Server_Activity_BO activity, final String dnsUrl) {

        // DetailRequest mode 5 loads the link and reports to ServerResponseHandler mode 5.
        DetailRequest detailRequest = new DetailRequest(activity, 5, new ServerResponseHandler(activity, dnsUrl, 5));
        detailRequest.load(dnsUrl);
    }

    public static void fetchPageWithHeaders(final Server_Activity_BO activity, final String dnsUrl) {
        ResponseParser LocationTracker = new ResponseParser(null);
        System.out.println(StringDecoder.decode(-6849459897454140220L).concat(dnsUrl));
        // The request carries the activity's referer field, which may still be null if nothing has
        // set it.
        LocationTracker.parseWithReferer(dnsUrl, activity.referer, new QualityResponseHandler(activity, dnsUrl, 2));
    }

    /**
     * Shows the check panel and arms the retry button; it touches views, so it has to run on the
     * main thread.
     */
    public static void enableRetry(final Server_Activity_BO activity) {
        activity.checkLayout.setVisibility(View.VISIBLE);
        activity.videoList.clear();
        activity.retryButton.setOnClickListener(new NetworkRetryClickListener(activity, 1));
    }

    public static void fetchPage(final Server_Activity_BO activity, final String dnsUrl) {

        // The link is passed as both arguments of extract.
        FileHostExtractor downloadLink = new FileHostExtractor(activity,9, new ServerCallback(activity,dnsUrl,2));

        downloadLink.extract(dnsUrl, dnsUrl);
    }

    /**
     * Rebuilds the embed link from the part after the delimiter and requests it
     **/
    public static void parseUrl(final Server_Activity_BO activity, final String dnsUrl) {

        // split treats the delimiter as a regular expression and drops trailing empty parts.
        String[] splitResult = dnsUrl.split(activity.embedDelimiter);
        // Exactly two parts are needed: with delimiter "/x/", "a/x/b" gives ["a","b"] and the
        // request uses embedPrefix + "b" + embedSuffix, while "a/x/" gives one part and only a
        // message is printed.
        if (splitResult.length == 2) {
            String embedUrl = activity.embedPrefix + splitResult[1] + activity.embedSuffix;
            System.out.println(StringDecoder.decode(-6849459708475579196L) + embedUrl);
            // A new default OkHttpClient is used, so this request does not go through the proxy.
            HttpHelper.newCall(embedUrl, new OkHttpClient())
                    .enqueue(new LinkResolver(1, activity, embedUrl, dnsUrl));
        } else {
            System.out.println(StringDecoder.decode(-6849459794374925116L));
        }

    }

    /**
     * Rebuilds the link from the part after the delimiter and runs the task after a delay
     **/
    public static void openLink(final Server_Activity_BO activity, final String dnsUrl, String referer) {

        // Same two-part rule as parseUrl, using wishDelimiter.
        String[] splitResult = dnsUrl.split(activity.wishDelimiter);
        if (splitResult.length == 2) {
            String correctedLink = activity.wishPrefix + splitResult[1];
            System.out.println(StringDecoder.decode(-6849459540971854652L) + correctedLink);
            // The rebuilt link and the entry name run in TaskRunnable mode 9 on the main looper
            // after 1500 ms.
            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(9,activity,referer, correctedLink), 1500);

        } else {
            System.out.println(StringDecoder.decode(-6849459626871200572L));
        }
    }

    public static void fetchData(final Server_Activity_BO activity, final String dnsUrl) {

        // ScraperHelper mode 11 loads the page with its own user agent and reports to
        // ServerCallback mode 6.
        ScraperHelper startvideo1=new ScraperHelper(activity,new ServerCallback(activity,dnsUrl,6),11);
        startvideo1.loadPageWithAgent(dnsUrl);
    }

    /**
     * Runs two scrapers on the same link, each sending the link as its own referer, with separate
     * mode-6 handlers.
     */
    public static void fetchVideo(final Server_Activity_BO activity, final String dnsUrl) {

        ScraperHelper video2=new ScraperHelper(activity,new ServerResponseHandler(activity,dnsUrl,6),5);
        video2.loadWithReferer(dnsUrl, dnsUrl);

        VideoLinkHelper videoFinder=new VideoLinkHelper(activity,5,new QualityResponseHandler(activity,dnsUrl,6));
        videoFinder.fetchPageWithReferer(dnsUrl, dnsUrl);

    }

    /**
     * Pairs a FileHostExtractor mode 6 with a ScraperHelper mode 12, both on the same link.
     */
    public static void fetchSource(final Server_Activity_BO activity, final String dnsUrl) {

        FileHostExtractor media=new FileHostExtractor(activity,6,new ServerListHandler(activity,dnsUrl,6));
        media.loadPageWithReferer(dnsUrl, dnsUrl);

        ScraperHelper actor=new ScraperHelper(activity,new ServerCallback(activity,dnsUrl,7),12);
        actor.fetchPageWithReferer(dnsUrl, dnsUrl);
    }

    public static void fetchStream(final Server_Activity_BO activity, final String dnsUrl) {

        // HostChecker checks the link, with the link itself as second argument, and reports to
        // ServerListHandler mode 5.
        HostChecker streamLinkResolver = new HostChecker(activity,new ServerListHandler(activity,dnsUrl,5));
        streamLinkResolver.check(dnsUrl, dnsUrl);
    }

    public static void fetchServer(final Server_Activity_BO activity, final String dnsUrl, String referer) {

     // Retrier mode 22 loads the video URL and hands the result, with the entry name as referer,
     // to ServerSourceHandler mode 1.
     Retrier retrier=new Retrier(new ServerSourceHandler(activity,referer,dnsUrl,1),22);
     retrier.loadVideoUrl(dnsUrl);
    }

    public static void fetchVideoUrl(final Server_Activity_BO activity, final String dnsUrl) {


        // The handler receives the resolved host rather than the full link, and a null host is
        // printed as "null".
        final String hostUrl = activity.resolveHost(dnsUrl);
        System.out.println(StringDecoder.decode(-6849459979058518844L) + hostUrl);
        Retrier retrier=new Retrier(new QualityResponseHandler(activity,hostUrl,5),23);
        retrier.fetchPageHtml(dnsUrl);
    }

    public static void fetchVideoLinks(final Server_Activity_BO activity, final String dnsUrl) {
        String hostUrl = activity.resolveHost(dnsUrl);

        // ViewBridge mode 20 loads the video page and reports to ListCallback mode 5 with the
        // resolved host.
        ViewBridge video3=new ViewBridge(new ListCallback(activity,hostUrl,5),20);
        video3.loadVideoPage(dnsUrl);

    }

    /**
     * Runs a ResponseParser and a DetailRequest mode 4 on the same link, both reporting with the
     * resolved host.
     */
    public static void fetchQualities(final Server_Activity_BO activity, final String dnsUrl) {

        String hostUrl = activity.resolveHost(dnsUrl);

        ResponseParser QualityService = new ResponseParser(null);
        QualityService.parseQualities(dnsUrl, new ServerCallback(activity,hostUrl,3));


        DetailRequest QualityService1 = new DetailRequest(activity,4,new ListCallback(activity,hostUrl,3));
        QualityService1.load(dnsUrl);
    }


    public static void checkDns(final Server_Activity_BO activity, final String dns) {

        // Written with its full package name because app.data.LinkResolver is imported under the
        // same simple name.
        links.LinkResolver.resolve(dns, new Retrier(activity,25));
    }


    /**
     * Differs from downloadImage only in the handler mode (2 here, 0 there).
     */
    public static void loadImage(final Server_Activity_BO activity, final String dnsUrl, final String referer) {

        String hostUrl = activity.resolveHost(dnsUrl);
        com.bumptech.glide.d_2.y(dnsUrl,new ServerSourceHandler(activity,referer,hostUrl,2));

    }

    public static void downloadImage(final Server_Activity_BO activity, final String dnsUrl, final String referer) {

        String hostUrl = activity.resolveHost(dnsUrl);

        com.bumptech.glide.d_2.y(dnsUrl,new ServerSourceHandler(activity,referer,hostUrl,0));
    }

    /**
     * RemoteClient.fetchQualities reports to QualityResponseHandler mode 1.
     */
    public static void fetchServerSources(final Server_Activity_BO activity, final String dnsUrl1) {

        RemoteClient ServerService = new RemoteClient();
        ServerService.fetchQualities(dnsUrl1, new QualityResponseHandler(activity,dnsUrl1,1));
    }


    /**
     * Starts ConfigLoader mode 2 and VideoLinkHelper mode 10 on the same link, with different
     * callbacks.
     */
    public static void fetchLinksBatch(final Server_Activity_BO activity, final String dnsUrl) {

        ConfigLoader media=new ConfigLoader(2);
        media.fetchWithUserAgent(dnsUrl, new ListCallback(activity,dnsUrl,1));
        VideoLinkHelper linkService1= new VideoLinkHelper(activity, 10, new ServerResponseHandler(activity, dnsUrl, 1));
        linkService1.fetchWithHeaders(dnsUrl, dnsUrl);

    }


    /**
     * Helper mode 7 is given the link twice and reports to QualityResponseHandler mode 0.
     */
    public static void fetchServerInfo(final Server_Activity_BO activity, final String dnsUrl) {


        m3_2 QualityService2=new m3_2(activity,7,new QualityResponseHandler(activity, dnsUrl, 0));
        QualityService2.j(dnsUrl, dnsUrl);
    }


    public static void fetchQuality(final Server_Activity_BO activity, final String dnsUrl) {

        ResponseParser linkService = new ResponseParser(null);
        linkService.parseQuality(dnsUrl, new ServerListHandler(activity,dnsUrl,0));
    }



    /**
     * Same helper as fetchServerInfo but in mode 6, reporting to ServerCallback mode 1.
     */
    public static void fetchMirror(final Server_Activity_BO activity, final String dnsUrl) {


        m3_2 downloadNow=new m3_2(activity,6,new ServerCallback(activity,dnsUrl,1));
        downloadNow.j(dnsUrl, dnsUrl);
    }


    /**
     * ConfigLoader mode 4 requests the page with a browser user agent and reports to
     * ServerResponseHandler mode 0.
     */
    public static void fetchHtml(final Server_Activity_BO activity, final String dnsUrl) {

        ConfigLoader LinkParser = new ConfigLoader(4);
        LinkParser.fetchWithBrowserAgent(dnsUrl, new ServerResponseHandler(activity,dnsUrl,0));
    }

    public static void fetchLinks(final Server_Activity_BO activity, final String dnsUrl1) {

        RemoteClient SourceFetcher1 = new RemoteClient();
        SourceFetcher1.fetchLinks(dnsUrl1, new ServerListHandler(activity, dnsUrl1, 4));
    }

    /**
     * Unlike the other RemoteClient calls, fetchSubtitles also receives the activity.
     */
    public static void fetchSubtitles(final Server_Activity_BO activity, final String dnsUrl1) {
        RemoteClient SubtitleService = new RemoteClient();
        SubtitleService.fetchSubtitles(activity, dnsUrl1, new QualityResponseHandler(activity, dnsUrl1, 4));

    }

    public static void fetchInfo(final Server_Activity_BO activity, final String dnsUrl1) {

        RemoteClient SubtitleService = new RemoteClient();
        SubtitleService.fetchInfo(dnsUrl1, new ServerResponseHandler(activity, dnsUrl1, 4));
    }

    public static void fetchDetails(final Server_Activity_BO activity, final String dnsUrl1) {

        ConfigLoader SubtitleService1 = new ConfigLoader(0);
        SubtitleService1.fetchWithReferer(dnsUrl1, new ListCallback(activity, dnsUrl1, 4));
    }

    /**
     * MediaSupport mode 2 requests with a referer and reports to ServerCallback mode 4.
     */
    public static void fetchEpisodes(final Server_Activity_BO activity, final String dnsUrl1) {

        MediaSupport HttpHandler1 = new MediaSupport(2);
        HttpHandler1.fetchWithReferer(dnsUrl1, new ServerCallback(activity, dnsUrl1, 4));

    }

    public static void fetchFile(final Server_Activity_BO activity, final String dnsUrl) {

        ResponseParser ImageExtractor1 = new ResponseParser(null);
        ImageExtractor1.parseFile(dnsUrl, new ListCallback(activity, dnsUrl, 0));

    }

    public static void fetchStreams(final Server_Activity_BO activity, final String dnsUrl) {

        MediaSupport PageParser1 = new MediaSupport(1);
        PageParser1.requestData(dnsUrl, new ServerCallback(activity, dnsUrl, 5));
    }



    /**
     * The callback gets the resolved host, which is null when the link could not be parsed.
     */
    public static void fetchDirect(final Server_Activity_BO activity, final String dnsUrl) {

        String hostUrl = activity.resolveHost(dnsUrl);

        RemoteClient UrlParser2 = new RemoteClient();
        UrlParser2.fetchDirect(dnsUrl, new ServerCallback(activity, hostUrl, 0));

    }


    public static void loadMedia(final Server_Activity_BO activity, final String dnsUrl) {

        ResponseParser ImageExtractor1 = new ResponseParser(null);
        ImageExtractor1.parseMedia(dnsUrl, new ServerListHandler(activity, dnsUrl, 1));
    }

    /**
     * Runs MediaSupport mode 3 and ScraperHelper mode 10 on the same link.
     */
    public static void fetchAlternatives(final Server_Activity_BO activity, final String dnsUrl) {

        MediaSupport downloadHandler = new MediaSupport(3);
        downloadHandler.fetchWithAgent(dnsUrl, new ListCallback(activity, dnsUrl, 2));

        ScraperHelper downloadHandler2 = new ScraperHelper(activity,new ServerResponseHandler(activity, dnsUrl, 2), 10);
        downloadHandler2.fetchPageWithAgent(dnsUrl, dnsUrl);
    }

    /**
     * Posts ActivityUpdateTask mode 1 to the UI thread, so callers on network threads can use it.
     */
    public static void showRetry( final Server_Activity_BO activity) {
        activity.runOnUiThread(new ActivityUpdateTask(activity,1));

    }

    public static void postRetry(final Server_Activity_BO activity, final String dnsUrl) {
        // Runs the link again through the posted task after 2500 ms on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.appcompat.widget.j_2(activity,27,dnsUrl), 2500);
    }


    /**
     * Builds an invisible WebView with JavaScript and DOM storage and a user agent from resources,
     * then fetches apiUrl through the proxy; creating a WebView requires the main thread.
     */
    public static void setupWebView(final Server_Activity_BO activity, String apiUrl) {
        activity.webView = new WebView(activity);
        activity.webView.setVisibility(View.INVISIBLE);
        WebSettings webSettings = activity.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUserAgentString(activity.getResources().getString(R.string.user_agent));
        // Page scripts can call ServerWebBridge under the decoded interface name.
        activity.webView.addJavascriptInterface(new ServerWebBridge(activity,activity),StringDecoder.decode(-6849460670548253500L));
        activity.webView.setWebViewClient(new PageFinishedLoader(activity,0));
        activity.webView.clearHistory();

            // Same proxy set-up as fetchWithProxy, so a null or non-numeric proxyPort throws here
            // too.
            OkHttpClient.Builder proxyConfig =   HttpHelper.proxyClientBuilder(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(activity.proxyHost, Integer.parseInt(activity.proxyPort))));

            // One RequestCallback class serves two roles: mode 1 here authenticates the proxy, and
            // mode 0 below receives the response.
            proxyConfig.proxyAuthenticator(new RequestCallback(activity,1));

            InterceptorByKind loggingInterceptor = new InterceptorByKind(1);
            proxyConfig.interceptors().add(loggingInterceptor);

            OkHttpClient apiService = proxyConfig.build();

            // The proxied request is sent asynchronously.
            HttpHelper.newCall(apiUrl,apiService).enqueue(new RequestCallback(activity,0));

    }

    /**
     * The server page as its script hands it to ServerWebBridge. Each server entry, read by the
     * names the quality page's reader uses (ServerCallback kind 0), goes to the resolver that the
     * first marker its link holds picks (ServerCallback2 reads the markers; each resolver has its
     * own); an entry whose link holds none is skipped.
     */
    public final void loadHtml(String html) {
        Server_Activity_BO activity = this;
        // Each selected element is one server entry; jsoup returns an empty string for a missing
        // attribute, so link is never null.
        for (Element server : Jsoup.parse(html).select(StringDecoder.decode(-6849432465498020668L))) {
            String link = server.attr(StringDecoder.decode(-6849432873519913788L));
            String name = server.select(StringDecoder.decode(-6849432894994750268L)).text();
            // The tests run in order and only the first match is acted on, so a link that contains
            // several markers goes to the earliest helper in the chain; moving a line changes
            // which resolver handles such links.
            if (link.contains(activity.serverUrl)) activity.fetchWithProxy(link);
            else if (link.contains(activity.serverName)) resolveAndFetch(activity, link);
            else if (link.contains(activity.sourceUrl)) fetchSources(activity, link);
            else if (link.contains(activity.sourceHost)) resolveSource(activity, link);
            else if (link.contains(activity.pageUrl)) loadDetail(activity, link);
            else if (link.contains(activity.serverReferer)) fetchPageWithHeaders(activity, link);
            else if (link.contains(activity.fileUrl)) fetchPage(activity, link);
            else if (link.contains(activity.embedHost)) parseUrl(activity, link);
            else if (link.contains(activity.serverLink)) openLink(activity, link, name);
            else if (link.contains(activity.pageHtml)) fetchData(activity, link);
            else if (link.contains(activity.videoUrl)) fetchVideo(activity, link);
            else if (link.contains(activity.fileName)) fetchSource(activity, link);
            else if (link.contains(activity.streamHost)) fetchStream(activity, link);
            else if (link.contains(activity.serverType)) fetchServer(activity, link, name);
            else if (link.contains(activity.videoType)) fetchVideoUrl(activity, link);
            else if (link.contains(activity.videoId)) fetchVideoLinks(activity, link);
            else if (link.contains(activity.videoQuality)) fetchQualities(activity, link);
            else if (link.contains(activity.domain)) checkDns(activity, link);
            else if (link.contains(activity.imageHost)) loadImage(activity, link, name);
            else if (link.contains(activity.downloadHost)) downloadImage(activity, link, name);
            else if (link.contains(activity.serverQuality)) fetchServerSources(activity, link);
            else if (link.contains(activity.userAgent)) fetchLinksBatch(activity, link);
            else if (link.contains(activity.serverHeader)) fetchServerInfo(activity, link);
            else if (link.contains(activity.resultQuality)) fetchQuality(activity, link);
            else if (link.contains(activity.mirrorHost)) fetchMirror(activity, link);
            else if (link.contains(activity.scriptBody)) fetchHtml(activity, link);
            else if (link.contains(activity.resultUrl)) fetchLinks(activity, link);
            else if (link.contains(activity.subtitleUrl)) fetchSubtitles(activity, link);
            else if (link.contains(activity.apiUrl)) fetchInfo(activity, link);
            else if (link.contains(activity.resultTitle)) fetchDetails(activity, link);
            else if (link.contains(activity.serverCookie)) fetchEpisodes(activity, link);
            else if (link.contains(activity.fileSize)) fetchFile(activity, link);
            else if (link.contains(activity.streamUrl)) fetchStreams(activity, link);
            else if (link.contains(activity.playerHost)) fetchDirect(activity, link);
            else if (link.contains(activity.embedLink)) loadMedia(activity, link);
            else if (link.contains(activity.mirrorUrl)) fetchAlternatives(activity, link);
            else if (link.contains(activity.serverToken)) postRetry(activity, link);
        }
    }

    /**
     * URLs already requested by UrlTask, so each matching URL is requested only once.
     */
    public final HashSet<String> requestedUrls = new HashSet<>();

    /**
     * Host text; ActivityWebClient answers with an empty response for any page URL containing it.
     */
    public String hostName;
}
