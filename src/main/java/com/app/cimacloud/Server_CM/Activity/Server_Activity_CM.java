/*
 * Builds the screen that lists the servers or links for one title and starts the network work that
 * fills it. onCreate reads ad settings from the application's AppConfig, reads the title extras,
 * binds the views and either registers a connectivity callback or posts the setup runnable at
 * once. The static helpers each start one or two fetches: scraper, extractor, parser or remote
 * client. Each fetch reports to a listener built around this activity and a URL or host. Those
 * listeners reach back into the public fields and views. Retry and back navigation run through
 * NetworkRetryClickListener, and ads can take over the back press.
 */
package com.app.cimacloud.Server_CM.Activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.SiteRequestCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;

import app.extractors.DetailRequest;
import app.extractors.FileHostExtractor;
import app.extractors.ScraperHelper;
import app.extractors.VideoLinkHelper;

import app.data.MediaSupport;

import app.server.callbacks.DownloadStartListener;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import app.ads.AppConfig;
import app.ads.AppLovinInterstitialManager;
import app.ads.UnityInterstitialManager;

import app.server.CommandPoller;
import app.server.NetworkRetryClickListener;
import app.server.ServerErrorCallback;
import app.server.ServerEventCallback;
import app.server.ServerListListener;
import app.server.ServerMessageListener;
import app.server.ServerStatusListener;
import app.server.ViewSetupRunnable;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import helpers.HttpHelper;

import remote.RemoteClient;

import app.video.Retrier;

import strings.StringDecoder;

/**
 * Nearly every field is public because the callback and listener objects created below read and
 * write them directly on this activity.
 */
public class Server_Activity_CM extends AppCompatActivity {



    public Button dnsButton;
    public LinearLayout dnsLayout;
    public TextView retryText;
    public ImageView retryImage;
    public ImageView backButton;
    public String dnsServer;
    public String quality;
    public String videoId;
    public String token;
    public String cookie;
    public String cacheKey;
    public String userId;
    public String sessionId;
    public String deviceId;
    public String language;
    public String appVersion;
    public String refererUrl;
    public String baseUrl;
    public String hint;
    public String description;
    public String lastUpdated;
    public String encodingType;
    public String timestamp;
    public String errorMessage;
    public String status;
    public String mimeType;
    public String headerKey;
    public String headerValue;


    public UnityInterstitialManager downloadHelper;
    public String mode, primaryUrl, sourceUrl;

    public String title, subtitle, subtitle2;

    public String region;

    public String urlPrefix;
    public String serverPath;
    public String queryString;
    public String domainName;


    public String dnsHost;
    public String authToken;

    public static final int DEFAULT_CODE = 0;
    public DownloadStartListener requestBuilder;
    public Button retryButton;
    public LottieAnimationView progressAnimation;

   public LinearLayout checkLayout;

    public RecyclerView recyclerView;

    /**
     * Raw list, cleared by showRetry and loadInitialPage before a fresh load.
     */
    public final ArrayList itemList = new ArrayList();

    /**
     * A HashSet, so adding the same string more than once keeps it only once.
     */
    public final HashSet<String> seenItems = new HashSet<>();

    public String portNumber;
    public String pathSegment;
    public String baseDomain;
    public String hostName;
    public String baseHost;
    public String sourceName;

    public String sourceUrl2;

    public String fileExtension;

    public String rawUrl;

    public String fileName;

    public String hashValue;

    public AppLovinInterstitialManager cacheManager;
    public String etag;
    public String categoryId;
    public String label;


    /**
     * Non-null only after onCreate has registered it, so onDestroy knows whether there is anything
     * to unregister.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    public Server_Activity_CM() {
        // The decoded string is not stored.
        StringDecoder.get(-6849520439313144636L);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);

        // The cast assumes the manifest names MyApplication as the application class; with another
        // class this throws ClassCastException.
        MyApplication myApp = (MyApplication) getApplication();
        AppConfig cfg = myApp.dataStore;

        // If the config is missing, mode and primaryUrl stay null, no ad manager is created, and
        // onBackPressed skips both ad branches.
        if (cfg != null) {
            mode = cfg.checkUnity;
            primaryUrl = cfg.checkApplovin;
            sourceUrl = cfg.appkeyApplovin;
            baseUrl = cfg.coolcima;
        }

        // The AppLovin manager exists only when primaryUrl contains its marker; otherwise
        // cacheManager stays null.
        if (primaryUrl != null && primaryUrl.contains(StringDecoder.get(-6849520714191051580L))) {
            cacheManager = new AppLovinInterstitialManager(this, sourceUrl);
        }
        if (mode != null && mode.contains(StringDecoder.get(-6849520752845757244L))){
            downloadHelper = new UnityInterstitialManager(this);

        }

        Toolbar toolbar =  findViewById(R.id.toolbar_quality);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was called just
        // before.
        getSupportActionBar().setTitle(StringDecoder.get(-6849520778615561020L));

        title = getIntent().getStringExtra(StringDecoder.get(-6849520782910528316L));
        subtitle = getIntent().getStringExtra(StringDecoder.get(-6849520800090397500L));
        description = getIntent().getStringExtra(StringDecoder.get(-6849520821565233980L));

        TextView titleTextView = findViewById(R.id.text_quality_toolbar);
        titleTextView.setText(title);
        backButton = findViewById(R.id.back_quality);
        progressAnimation =  findViewById(R.id.progressBar_video);
        TextView emptyStateTextView = findViewById(R.id.text_not);
        recyclerView =  findViewById(R.id.recyclerView_video);
        dnsButton =  findViewById(R.id.dns_button);
        dnsLayout =  findViewById(R.id.linear_dns);
        retryImage =  findViewById(R.id.retry_image);
        retryButton =  findViewById(R.id.retry_button);
        retryText =  findViewById(R.id.retry_text);
        checkLayout =  findViewById(R.id.linear_check);

        // The retry panel starts hidden; showRetry makes it visible after a failed load.
        checkLayout.setVisibility(View.GONE);
        backButton.setOnClickListener(new NetworkRetryClickListener(this,0));

        util.JsonParser.requestPermission(this, StringDecoder.get(-6849520928939416380L));
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService( StringDecoder.get(-6849520971889089340L));
        // The network callback is registered only when the permission check passes. Otherwise
        // setup runs immediately on the UI thread (variant 0), so the screen still initialises
        // without connectivity events.
        if (connectivityManager != null && util.JsonParser.hasPermission(this,StringDecoder.get(-6849521027723664188L))) {
            NetworkRequest networkRequest = new NetworkRequest.Builder().build();
            networkCallback = new network.ServerHolder(this, 2);
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
        } else {
            runOnUiThread(new ViewSetupRunnable(this,0));
        }



            try {
                ConnectivityManager connManager =
                        (ConnectivityManager) getSystemService(StringDecoder.get(-6849524420747828028L));
                NetworkInfo netInfo = connManager.getActiveNetworkInfo();
                // This check runs after the request and callback above. When offline,
                // setContentView swaps in the no_internet layout, so the views found earlier are
                // no longer on screen.
                if (netInfo == null || !netInfo.isConnected()) {
                   setContentView(R.layout.no_internet);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


    }





    public void back_info(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering keeps ConnectivityManager from holding this finished activity. Nulling the
        // field keeps a second onDestroy pass from unregistering twice.
        if (networkCallback != null) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            }
            networkCallback = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        if (mode != null && mode.contains(StringDecoder.get(-6849520864514906940L))) {
            // isAdReady is static, so it reflects the Unity manager's state rather than this
            // activity's instance. When it is true, showing the ad consumes the back press.
            if (UnityInterstitialManager.isAdReady) {
                downloadHelper.showAd();
                return; // Do not let activity close or process back press yet
            }
        }

        if (primaryUrl != null && primaryUrl.contains(StringDecoder.get(-6849520890284710716L))) {
             // When the marker matches, cacheManager is dereferenced without a null check, so it
             // must have been created in onCreate.
             if (cacheManager.isReady()) {
                cacheManager.showIfReady();
                return;
            }
        }

        super.onBackPressed();
    }


    public static void runOnUi(Server_Activity_CM cm) {
        // Posts setup variant 1 to the UI thread, so listeners running on background threads can
        // call it.
        cm.runOnUiThread(new ViewSetupRunnable(cm, 1));
    }

    /**
     * Touches views directly, so it must be called on the main thread. Clearing itemList drops
     * partial results before the retry button (variant 1) starts again.
     */
    public static void showRetry(Server_Activity_CM cm) {
        cm.checkLayout.setVisibility(View.VISIBLE);
        cm.itemList.clear();
        cm.retryButton.setOnClickListener(new NetworkRetryClickListener(cm, 1));
    }


    public static void scrapePage(Server_Activity_CM cm, String url) {
        // ScraperHelper mode 11 loads the page with a custom user agent and hands the result to
        // ServerListListener mode 3, keyed by the same URL.
        ScraperHelper fetchJS = new ScraperHelper(cm,
                new ServerListListener(cm, url, 3), 11);

        fetchJS.loadPageWithAgent(url);
    }

    /**
     * Starts two independent fetches of the same URL, each given baseUrl as its second argument.
     * Both report separately, to ServerStatusListener and ServerEventCallback mode 4, so either
     * can add results without waiting for the other.
     */
    public static void collectLinks(Server_Activity_CM cm, String url) {
        ScraperHelper collector = new ScraperHelper(cm,
                new ServerStatusListener(cm, url), 5);

        collector.loadWithReferer(url, cm.baseUrl);

        VideoLinkHelper extractor = new VideoLinkHelper(cm, 5, new ServerEventCallback(cm, url, 4));

        extractor.fetchPageWithReferer(url, cm.baseUrl);
    }


    public String cookie_new;
    public String urlDownload;
    /**
     * Same two-fetch pattern as collectLinks: a FileHostExtractor (mode 6) and a ScraperHelper
     * (mode 12) run in parallel, reporting to ServerErrorCallback and ServerListListener mode 4.
     */
    public static void extractFileHost(Server_Activity_CM cm, String url) {


        FileHostExtractor extractor = new FileHostExtractor(cm,
                6, new ServerErrorCallback(cm, url, 4));
        extractor.loadPageWithReferer(url, cm.baseUrl);

        ScraperHelper helper = new ScraperHelper(cm,
                new ServerListListener(cm, url, 4), 12);
        helper.fetchPageWithReferer(url, cm.baseUrl);

    }

    public String pageTitle;

    public String fileSizeText;


    /**
     * Reduces a URL to scheme, separator and host, dropping port, path and query. It returns null
     * for a relative URL or one missing a scheme or host, and also for a malformed URL, whose
     * stack trace is printed.
     */
    public final String hostName(String url) {

        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();


            if (scheme != null && host != null) {
                if (host.startsWith(StringDecoder.get(-6849524493762272060L))) {
                    // substring(4) removes exactly the first four characters whenever the host
                    // starts with the marker, whatever the marker's length.
                    host = host.substring(4);
                }

                return scheme + StringDecoder.get(-6849524476582402876L) + host;
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static void MxHar(Server_Activity_CM cm, String url) {
        // host_M can be null (see hostName), and it is passed on as is to the listener.
        final String host_M = cm.hostName(url);
        System.out.println(StringDecoder.get(-6849523729258093372L) + host_M);

        // Retrier mode 23 fetches the raw page HTML. The result goes to ServerStatusListener keyed
        // by host rather than by the full URL.
        Retrier hack = new Retrier(
                new ServerStatusListener(cm, host_M), 23);


        hack.fetchPageHtml(url);
    }

    public static void StHar(Server_Activity_CM cm, String url) {

        // Both fetches below report under the host, not the full URL, so results from different
        // paths on one site share a key.
        final String host = cm.hostName(url);


        parsing.ResponseParser async = new parsing.ResponseParser(null);
        async.parseWithCallback(url, new ServerEventCallback(cm, host, 0));

        DetailRequest request = new DetailRequest(cm,
                4, new ServerErrorCallback(cm, host, 0));
        request.load(url);

    }


    public static void MxTio(Server_Activity_CM cm, String url) {
        // Unlike StHar, both listeners here are keyed by the full URL.
        parsing.ResponseParser async = new parsing.ResponseParser(null);
        async.parseAsync(url, new ServerListListener(cm, url,0));

        RemoteClient fetcher = new RemoteClient();

        fetcher.fetch(url, new ServerMessageListener(cm, url,0));




    }


 
  





    /**
     * Rewrites the link with up to three conditional replacements, then issues an async GET whose
     * string body goes to Retrier mode 27.
     */
    public final void requestLink(String link) {


        String link_new = link;
        // The first replacement applies only when the link does not start with the marker. The
        // next two apply whenever their substring appears, in that order, so a later rule sees the
        // output of the earlier ones.
        if (!link_new.startsWith(StringDecoder.get(-6849523501624826684L))) {
            link_new = link_new.replace(StringDecoder.get(-6849523527394630460L), StringDecoder.get(-6849523548869466940L));
        }
        if (link_new.contains(StringDecoder.get(-6849523574639270716L))) {
            link_new = link_new.replace(StringDecoder.get(-6849523587524172604L), StringDecoder.get(-6849523600409074492L));
        }
        if (link_new.contains(StringDecoder.get(-6849523604704041788L))) {
            link_new = link_new.replace(StringDecoder.get(-6849523639063780156L), StringDecoder.get(-6849523673423518524L));
        }


        final com.androidnetworking.common.ANRequest.GetRequestBuilder request = new com.androidnetworking.common.ANRequest.GetRequestBuilder(link_new);
        // Adding headers
        request.addHeaders(StringDecoder.get(-6849522672696138556L), link);
        request.addHeaders(StringDecoder.get(-6849522707055876924L), StringDecoder.get(-6849522754300517180L));
        request.addHeaders(StringDecoder.get(-6849523368480840508L), StringDecoder.get(-6849523467265088316L));
        // headerKey and headerValue come from fields that other code sets, and are added as they
        // stand at call time.
        request.addHeaders(headerKey, headerValue);

        final com.androidnetworking.common.ANRequest client = new com.androidnetworking.common.ANRequest(request);

        client.getAsString(new Retrier(this, 27));



    }


    /**
     * color and type are not used here; they are only forwarded to SiteRequestCallback along with
     * the URL.
     */
    public final void sendRequest(int color, int type) {

        // If the intent extra is absent, string concatenation yields the text "null" followed by
        // the suffix.
        String siteUrl = getIntent().getStringExtra(StringDecoder.get(-6849521435745557308L)) + StringDecoder.get(-6849521478695230268L);

        Log.d(StringDecoder.get(-6849521513054968636L),siteUrl);

        com.androidnetworking.common.ANRequest.GetRequestBuilder request = new com.androidnetworking.common.ANRequest.GetRequestBuilder(siteUrl);

        request.setUserAgent(StringDecoder.get(-6849521564594576188L));



        com.androidnetworking.common.ANRequest asyncClient = new com.androidnetworking.common.ANRequest(request);

        asyncClient.getAsString(new SiteRequestCallback(this, color, type, siteUrl));



    }


    public static void fetchMedia(Server_Activity_CM cm, String requestPoint) {
        MediaSupport httpUtility = new MediaSupport(2);
        httpUtility.fetchWithReferer(requestPoint, new ServerErrorCallback(cm, requestPoint, 1));
    }

    /**
     * Pulls an id from input with the decoded pattern's first group and builds baseHost + id +
     * sep1 + firstNumber + sep2 + secondNumber. For example, baseHost "B", id "42", 1 and 3 give
     * "B42<sep1>1<sep2>3", which is then requested with mainUrl as a header value.
     */
    public static void requestById(Server_Activity_CM cm, String input, int firstNumber, int secondNumber, String mainUrl) {
        String regex = StringDecoder.get(-6849522045630913340L);

        try {
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(input);

            // find() takes only the first match. group(1) requires the pattern to contain at least
            // one capturing group.
            if (matcher.find()) {
                String id = matcher.group(1);
                System.out.println(StringDecoder.get(-6849522148710128444L) + id);


                String requestPoint = cm.baseHost + id + StringDecoder.get(-6849522170184964924L) + firstNumber + StringDecoder.get(-6849522204544703292L) + secondNumber;


                System.out.println(StringDecoder.get(-6849522251789343548L) + requestPoint);

                cm.requestWithReferer(requestPoint, mainUrl);

            } else {
                System.out.println(StringDecoder.get(-6849522281854114620L));
            }

        } catch (PatternSyntaxException ex) {
            System.out.println(StringDecoder.get(-6849522341983656764L) + ex.getMessage());
        }
    }

    /**
     * Each call creates its own OkHttpClient. mainUrl and a fixed value are added as headers
     * before the request is enqueued.
     */
    public final void requestWithReferer(String link, final String mainUrl) {
        OkHttpClient client = new OkHttpClient();

        Request.Builder builder = HttpHelper.requestBuilder(link);
        builder.addHeader(StringDecoder.get(-6849522500897446716L), mainUrl);
        builder.addHeader(StringDecoder.get(-6849522535257185084L), StringDecoder.get(-6849522608271629116L));
        Request request = builder.build();

        // A one-element array gives the callback a mutable counter, starting at 0. The same client
        // and request are handed over with it.
        final int[] attemptCount = {0};

        client.newCall(request).enqueue(new CommandPoller(this, attemptCount, client, request, 2));
    }

    /**
     * Resets the UI to loading state and clears old items before fetching the fixed start URL. The
     * response is handled by CommandPoller variant 0, which shares the same counter scheme as
     * requestWithReferer.
     */
    public static void loadInitialPage(Server_Activity_CM cm) {
        cm.progressAnimation.setVisibility(View.VISIBLE);
        cm.dnsLayout.setVisibility(View.GONE);
        cm.itemList.clear();

        OkHttpClient client = new OkHttpClient();

        Request.Builder builder = new Request.Builder();
        builder.url(StringDecoder.get(-6849521070673337148L));
        Request request = builder.build();
        final int[] attemptCount = {0};

        client.newCall(request).enqueue(new CommandPoller(cm,attemptCount,client,request, 0));
    }

    /**
     * Further server markers Retrier's link rewrite reads beside lastUpdated, fileExtension and
     * the others: tag is replaced by encodingType, checksum by authToken, and a link containing
     * searchTerm goes to the ResponseParser branch.
     */
    public String tag;
    public String checksum;
    public String searchTerm;

}
