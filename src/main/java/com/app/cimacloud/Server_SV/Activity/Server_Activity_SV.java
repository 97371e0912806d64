package com.app.cimacloud.Server_SV.Activity;

import helpers.HttpHelper;
import com.androidnetworking.common.ANRequest.GetRequestBuilder;
import com.androidnetworking.common.ANRequest;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.view.View;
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

import network.ServerHolder;

import app.extractors.DetailRequest;
import app.extractors.FileHostExtractor;
import app.extractors.ScraperHelper;
import app.extractors.VideoLinkHelper;

import androidx.appcompat.app.AppCompatActivity;

import app.data.ConfigLoader;
import app.data.MediaSupport;

import app.activity.handlers.ActionRunnable;

import app.server.callbacks.DownloadStartListener;
import app.server.callbacks.ResponseHandler2;

import util.JsonParser;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.search.ListCallbackHolder;

import app.ads.AppConfig;
import app.ads.AppLovinInterstitialManager;
import app.ads.UnityInterstitialManager;

import app.obretec.scrape.ServerEventListener;
import app.obretec.scrape.CommandCallback;
import app.obretec.scrape.NetworkClickListener;
import app.obretec.scrape.RecyclerSetupRunnable;
import app.obretec.scrape.RequestInterceptor;
import app.obretec.scrape.ResponseBuilder;
import app.obretec.scrape.ServerLogListener;
import app.obretec.scrape.ScrapeResultHandler;
import app.obretec.scrape.ServerNoticeHandler;
import app.obretec.scrape.ServerStatusHandler;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import parsing.ResponseParser;

import strings.StringDecoder;

import remote.RemoteClient;

/**
 * Screen that gathers playable server links for one quality of a title. Several sources are
 * queried in parallel and their results are added to list. Interstitial ads may be shown on back.
 */
public class Server_Activity_SV extends AppCompatActivity {

    /**
     * Used both as the starting retry count and as the mode value passed to callbacks.
     */
    public static final int DEFAULT_CODE = 0x0;

    public LottieAnimationView progressBar;
    public String proxyHost;
    public String proxyPort;
    public String urlBase;
    public String urlSuffix;


    public String title;

    public ImageView backButton;
    public AppLovinInterstitialManager appLovinManager;
    public UnityInterstitialManager unityManager;

    public RecyclerView recyclerView;
    public String quality;
    public final ArrayList<app.model.ServerEntry> items = new ArrayList<>();
    public final HashSet<String> seenUrlsSet = new HashSet<>();
    public boolean loading = false;

    private ConnectivityManager registeredManager;
    private ConnectivityManager.NetworkCallback networkCallback;

    public Button dnsButton;
    public LinearLayout dnsLayout, checkLayout;
    public ImageView retryImage;
    public Button retryButton;
    public TextView retryText;
    public DownloadStartListener downloadListener;

    public WebView webView;

    public String extra;
    public String referer;


    public String primaryAdNetwork;
    public String secondaryAdNetwork;
    public String adSlotId;
    public String headerName;
    public String headerValue;
    public String requestSuffix;

    public String streamUrl;
    public String streamHost;
    public String streamKey;
    public String streamToken;
    public String streamLabel;
    public String streamPath;
    public String streamCookie;
    public String streamOrigin;
    public String streamAgent;
    public String streamQuery;
    public String streamSlug;
    public String downloadUrl;
    public String downloadHost;
    public String downloadKey;
    public String downloadToken;
    public String downloadLabel;
    public String downloadPath;
    public String downloadCookie;
    public String downloadOrigin;
    public String downloadAgent;
    public String downloadQuery;
    public String downloadSlug;
    public String embedUrl;
    public String embedHost;
    public String embedKey;
    public String embedToken;
    public String embedLabel;
    public String embedPath;
    public String embedCookie;
    public String embedOrigin;
    public String embedAgent;
    public String embedQuery;
    public String embedSlug;
    public String mirrorUrl;
    public String mirrorHost;
    public String mirrorKey;
    public String mirrorToken;
    public String mirrorLabel;
    public String mirrorPath;
    public String mirrorCookie;
    public String mirrorOrigin;
    public String mirrorAgent;
    public String mirrorQuery;
    public String mirrorSlug;
    public String backupUrl;
    public String backupHost;
    public String backupKey;
    public String backupToken;
    public String backupLabel;
    public String backupPath;
    public String backupCookie;
    public String backupOrigin;
    public String backupAgent;
    public String backupQuery;
    public String backupSlug;
    public String directUrl;
    public String directHost;
    public String directKey;
    public String directToken;
    public String directLabel;
    public String directPath;
    public String directCookie;
    public String directOrigin;
    public String directAgent;
    public String directQuery;
    public String directSlug;
    public String directReferer;

    /**
     * Host text; ActivityWebClient answers with an empty response for any page URL containing it.
     */
    public String hostName;

    /**
     * Remote configuration, filled by CommandCallback mode 0 from the loaded JSON. Each value stays
     * null until then. CommandCallback uses them as URL patterns, tokens and replacements.
     */
    public String cmdVideoPage;
    public String cmdHostCheck;
    public String pageUrl;
    public String cmdExtractHost;
    public String cmdNotice;
    public String cmdSeasons;
    public String serverUrl;
    public String videoUrl;
    public String cmdLoadingStart;
    public String cmdServers;
    public String cmdSearch;
    public String cmdCategory;
    public String cmdRemote;
    public String cmdDetails;
    public String cmdRemoteList;
    public String cmdReferer;
    public String cmdMedia;
    public String cmdRemoteHost;
    public String cmdPlayer;
    public String cmdParse;
    public String cmdDetailRequest;
    public String cmdSeries;
    public String cmdParseB;
    public String cmdRetrofit;
    public String cmdFileHost;
    public String cmdParseL;
    public String cmdRemoteI;
    public String cmdVolley;
    public String cmdResultJ;
    public String cmdParseBody;
    public String cmdResultK;
    public String cmdConfig;
    public String cmdError;
    public String cmdParseM;
    public String cmdBrowser;
    public String cmdVideoLink;
    public String cmdPlayerE;
    public String cmdLoadVideo;
    public String cmdProxy;
    public String cmdPlaylist;
    public String cmdQuality;
    public String cmdTrailers;
    public String cmdGenres;
    public String pathReplacement;
    public String emptyReplacement;
    public String linkReplacement;
    public String sourceReplacementB;
    public String serverReplacement;
    public String mediaReplacement;
    public String keyReplacementB;
    public String keyReplacement;
    public String prefixReplacement;
    public String pageReplacement;
    public String sourceReplacement;
    public String cmdParseHost;
    public String serverToken;
    public String linkToken;
    public String pathToken;
    public String emptyToken;
    public String keyToken;
    public String keyTokenB;
    public String mediaToken;
    public String sourceToken;
    public String tailToken;
    public String tailReplacement;
    public String cmdMenu;
    public String cmdMenuAlt;

    public Server_Activity_SV() {
        // The decoded value is not used.
        StringDecoder.decode(-6848868188399704892L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);

        final MyApplication myApplication = (MyApplication) getApplication();
        AppConfig appConfig = myApplication.dataStore;

        // Without a config, every network, proxy and referer field stays null. Neither ad manager
        // is created, and requestWithProxy cannot parse a port.
        if (appConfig != null) {
            primaryAdNetwork = appConfig.checkUnity;
            secondaryAdNetwork = appConfig.checkApplovin;
            adSlotId = appConfig.appkeyApplovin;
            proxyHost = appConfig.ipFs;
            proxyPort = appConfig.portFs;
            urlBase = appConfig.usernameFs;
            urlSuffix = appConfig.passwordFs;
            referer = appConfig.eisk;
        }

        // appLovinManager stays null unless the secondary network name contains the marker.
        if(secondaryAdNetwork != null && secondaryAdNetwork.contains(StringDecoder.decode(-6848868463277611836L))){
            appLovinManager = new AppLovinInterstitialManager(this, adSlotId);
        }

        // unityManager stays null unless the primary network name contains the marker.
        if(primaryAdNetwork != null && primaryAdNetwork.contains(StringDecoder.decode(-6848868501932317500L))){
            unityManager = new UnityInterstitialManager(this);
        }

        Toolbar toolbarQ = findViewById(R.id.toolbar_quality);
        setSupportActionBar(toolbarQ);
        getSupportActionBar().setTitle(StringDecoder.decode(-6848868527702121276L));

        // Each extra is null when the intent lacks it; quality is shown as is in the toolbar.
        quality = getIntent().getStringExtra(StringDecoder.decode(-6848868531997088572L));
        title = getIntent().getStringExtra(StringDecoder.decode(-6848868549176957756L));
        extra = getIntent().getStringExtra(StringDecoder.decode(-6848868570651794236L));
        String serverUrl = getIntent().getStringExtra(StringDecoder.decode(-6848868613601467196L));

        TextView textQuality = findViewById(R.id.text_quality_toolbar);
        textQuality.setText(quality);
        backButton = findViewById(R.id.back_quality);
        progressBar = findViewById(R.id.progressBar_video);
        TextView textNot = findViewById(R.id.text_not);


        recyclerView = findViewById(R.id.recyclerView_video);
        dnsButton = findViewById(R.id.dns_button);
        dnsLayout = findViewById(R.id.linear_dns);

        retryImage = findViewById(R.id.retry_image);
        retryButton = findViewById(R.id.retry_button);
        retryText = findViewById(R.id.retry_text);
        checkLayout =  findViewById(R.id.linear_check);
        checkLayout.setVisibility(View.GONE);

        backButton.setOnClickListener(new NetworkClickListener(this, 0));

        JsonParser.requestPermission(this, StringDecoder.decode(-6848868699500813116L));

        ConnectivityManager connectivityManager;
        connectivityManager = (ConnectivityManager) this.getSystemService(StringDecoder.decode(-6848868742450486076L));

        // When the flag is on, list setup waits for the network callback. Otherwise it is posted
        // to the UI thread right away.
        if(connectivityManager != null && JsonParser.hasPermission(this, StringDecoder.decode(-6848868798285060924L))){
            NetworkRequest networkRequest = new NetworkRequest.Builder().build();
            networkCallback = new ServerHolder(this, 13);
            registeredManager = connectivityManager;
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
        }else {
            this.runOnUiThread(new RecyclerSetupRunnable(this, 0));

        }

        // A second check, run after setup has started: when offline, the whole layout is replaced
        // by the no-internet view.
        try {
            ConnectivityManager cm = (ConnectivityManager) this.getSystemService(StringDecoder.decode(-6848872895683861308L));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected(); // Check if the device is connected to a network

            if(!isConnected) {
                setContentView(R.layout.no_internet);}

        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void back_info(View view){

        finish();
    }

    @Override
    protected void onDestroy() {
        if (registeredManager != null && networkCallback != null) {
            registeredManager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
        super.onDestroy();
    }

    /**
     * A ready Unity ad is shown instead of closing, and back returns early. isAdReady is static,
     * so it is shared by all instances. When AppLovin shows an ad, the screen does not close
     * either. The screen closes only when neither ad is shown.
     */
    @Override
    public final void onBackPressed() {
        if(primaryAdNetwork != null && primaryAdNetwork.contains(StringDecoder.decode(-6848868635076303676L))){
            if(UnityInterstitialManager.isAdReady){
                unityManager.showAd();
                return;
            }
        }
        // Short-circuit order means isReady() is called only after the name check passes.
        if(secondaryAdNetwork != null && secondaryAdNetwork.contains(StringDecoder.decode(-6848868660846107452L)) && appLovinManager.isReady()){
            appLovinManager.showIfReady();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Empties the list before fetching, so results from the last load are not mixed with the new
     * ones.
     */
    public static void loadList(Server_Activity_SV quality) {
        quality.progressBar.setVisibility(View.VISIBLE);
        quality.dnsLayout.setVisibility(View.GONE);

        quality.items.clear();

        OkHttpClient client = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(StringDecoder.decode(-6848868841234733884L));

        Request request = requestBuilder.build();

        int[] retriesLeft = {DEFAULT_CODE};


        client.newCall(request).enqueue(new CommandCallback(quality, retriesLeft, client, request,DEFAULT_CODE));

    }


    /**
     * Redirects are followed, including ones that switch between http and https. The added header
     * carries the scheme and host of the link; the link is skipped when extractHost fails.
     */
    public static void requestStream(Server_Activity_SV quality, String link) {
        String address = quality.extractHost(link);
        System.out.println(StringDecoder.decode(-6848869244961659708L) + address);
        if (address == null) {
            return;
        }


        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.followRedirects(true);
        builder.followSslRedirects(true);
        OkHttpClient client = builder.build();

        Request.Builder requestBuilder = HttpHelper.requestBuilder(link);
        requestBuilder.addHeader(StringDecoder.decode(-6848869275026430780L), address);
        Request request = requestBuilder.build();

        int[] retryCount = {DEFAULT_CODE};

        client.newCall(request).enqueue(new ResponseHandler2(quality, retryCount, client, request, address, 7));
    }

    public static void requestSource(Server_Activity_SV quality, String t0, String t1){
        OkHttpClient client = new OkHttpClient();
        // The URL is the referer, a fixed part, t0, another fixed part, t1 and then requestSuffix.
        // Any null among them is concatenated as "null".
        Request.Builder requestBuilder = HttpHelper.requestBuilder(quality.referer + StringDecoder.decode(-6848871108977466172L) + t0 + StringDecoder.decode(-6848871143337204540L) + t1 + quality.requestSuffix);
        requestBuilder.addHeader(StringDecoder.decode(-6848871151927139132L), quality.referer);
        Request request = requestBuilder.build();

        int[] retriesLeft = {DEFAULT_CODE};

        client.newCall(request).enqueue(new CommandCallback(quality, retriesLeft, client, request, 3));

    }

    /**
     * Takes the first capture group of each pattern's first match in link. Both values are
     * required; if either is missing, only a message is printed and nothing is sent.
     */
    public static void extractLinks(Server_Activity_SV quality, String link, String referer){

        final String regexTempX = StringDecoder.decode(-6848869824782244668L);
        final String regexTempY =  StringDecoder.decode(-6848869949336296252L);
        final Pattern forTemp = Pattern.compile(regexTempX);
        final Pattern forFile = Pattern.compile(regexTempY);

        String fileUrl = null;
        String token = null;
        Matcher matchTemp = forTemp.matcher(link);
        Matcher matchFile = forFile.matcher(link);

        if (matchTemp.find()) {
            fileUrl = matchTemp.group(1);
            System.out.println(StringDecoder.decode(-6848870086775249724L) + fileUrl);
        } else {
            System.err.println(StringDecoder.decode(-6848870164084661052L));
        }

        if (matchFile.find()) {
            token = matchFile.group(1);
            System.out.println(StringDecoder.decode(-6848870267163876156L) + token);
        } else {
            System.err.println(StringDecoder.decode(-6848870378833025852L));
        }

        if (fileUrl != null && token != null) {

            OkHttpClient client = new OkHttpClient();


            FormBody.Builder form = new FormBody.Builder();
            // The token found above is sent together with two fixed form fields.
            form.add(StringDecoder.decode(-6848870980128447292L), token);
            form.add(StringDecoder.decode(-6848871001603283772L), StringDecoder.decode(-6848871010193218364L));
            form.add(StringDecoder.decode(-6848871014488185660L), StringDecoder.decode(-6848871044552956732L));

            FormBody body = form.build();

            Request.Builder requestBuilder = HttpHelper.requestBuilder(fileUrl);
            requestBuilder.addHeader(StringDecoder.decode(-6848871074617727804L), referer);

            // Sent as a POST, so the form body goes with the request instead of in the URL.
            requestBuilder.method("POST", body);

            Request request = requestBuilder.build();

            int[] retriesLeft = {DEFAULT_CODE};

            client.newCall(request).enqueue(new CommandCallback(quality, retriesLeft, client, request, 2));


        } else {
            System.err.println(StringDecoder.decode(-6848870516271979324L));
        }

    }


    /**
     * Returns the scheme, a fixed separator and the host. Returns null when the URL fails to parse
     * or has no scheme or host, such as a relative path.
     */
    public final String extractHost(String url) {

        try {
            URI uri = new URI(url);
            String protocol = uri.getScheme();
            String host = uri.getHost();

            if (host != null && host.startsWith(StringDecoder.decode(-6848872968698305340L))) {
                // Exactly four characters are dropped, whatever the length of the matched prefix.
                host = host.substring(4); // Remove the first 4 characters
            }

            if (protocol != null && host != null) {
                return protocol + StringDecoder.decode(-6848872951518436156L) + host;
            } else {
                return null;
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Both helpers start at once on the same link and report through their own handlers. Nothing
     * orders their results.
     */
    public static void fetchEpisodes(Server_Activity_SV quality, String link) {
        new ScraperHelper(quality, new ServerStatusHandler(quality, link, 8), 5).loadWithReferer(link, link);
        new VideoLinkHelper(quality, 5, new ServerNoticeHandler(quality, link, 8)).fetchPageWithReferer(link, link);
    }


    public static void fetchSeasons(Server_Activity_SV quality, String link) {
        new DetailRequest(quality, 6, new ServerEventListener(quality, link, 8)).send(link, link);
        new ScraperHelper(quality, new ServerLogListener(quality, link, 8), 12).fetchPageWithReferer(link, link);
    }

    public static void fetchMovies(Server_Activity_SV quality, String link) {
        new RemoteClient().fetchLinks(link, new ServerNoticeHandler(quality, link, 0));
        new FileHostExtractor(quality, 7, new ServerEventListener(quality, link, 0)).extract(link, quality.referer);
    }

    /**
     * Shows the retry panel, clears the list and sets the retry button's click handler.
     */
    public static void showLoading(Server_Activity_SV quality) {
        quality.checkLayout.setVisibility(View.VISIBLE);
        quality.items.clear();

        quality.retryButton.setOnClickListener(new NetworkClickListener(quality, 1));

    }

    /**
     * The handlers receive the link's scheme and host, while the extractors receive the full link.
     */
    public static void fetchServers(Server_Activity_SV quality, String link) {
        String sourceLink = quality.extractHost(link);
        new ResponseParser(null).parseLinks(link, new ServerNoticeHandler(quality, sourceLink, 4));
        new DetailRequest(quality, 4, new ServerEventListener(quality, sourceLink, 4)).load(link);

    }

    public static void fetchPlaylist(Server_Activity_SV quality, String link) {
        new MediaSupport(3).fetchWithAgent(link, new ServerEventListener(quality, link, 3));
        new ScraperHelper(quality, new ServerLogListener(quality, link, 3), 10).loadWithReferer(link, link);
    }


    public static void fetchGenres(Server_Activity_SV quality, String link) {
        new ConfigLoader(2).fetchWithUserAgent(link, new ServerEventListener(quality, link, 2));
        new VideoLinkHelper(quality, 10, new ServerLogListener(quality, link, 2)).fetchWithHeaders(link, link);
    }
    public static void fetchSeries(Server_Activity_SV quality, String snSlug) {
        new ResponseParser(null).parseSources(snSlug, new ServerLogListener(quality, snSlug, 4));
        new RemoteClient().fetchSources(snSlug, new ScrapeResultHandler(quality, snSlug, 5));
    }

    public static void fetchTrailers(Server_Activity_SV quality, String link) {
        new ResponseParser(null).parsePage(link, new ScrapeResultHandler(quality, link, 0));
        new m3_2(quality, 8, new ServerStatusHandler(quality, link, 0)).j(link, quality.referer);
    }
    public static void fetchCategory(Server_Activity_SV quality, String link) {
        new MediaSupport(1).requestData(link, new ServerEventListener(quality, link, 6));
    }

    public static void fetchDetails(Server_Activity_SV quality, String link) {
        new RemoteClient().requestData(quality, link, new ServerStatusHandler(quality, link, 6));
    }

    public static void fetchStream(Server_Activity_SV quality, String link) {
        new ConfigLoader(3).fetchSource(link, new ServerLogListener(quality, link, 0));
    }

    /**
     * runOnUiThread lets network callbacks hand work to the UI thread.
     */
    public static void showError(Server_Activity_SV quality, String link) {
        quality.runOnUiThread(new ActionRunnable(quality, link, 20));
    }

    public static void hideError(Server_Activity_SV quality) {
        quality.runOnUiThread(new RecyclerSetupRunnable(quality, 1));
    }



    /**
     * Rewrites the template before requesting it. The first replacement applies only when the
     * template lacks a given prefix; the next two apply only when their text is present.
     */
    public final void loadVideo(String template) {

        String finalX = null;
        if (!template.startsWith(StringDecoder.decode(-6848872036690402108L))) {
            finalX = template.replace(StringDecoder.decode(-6848872062460205884L),  StringDecoder.decode(-6848872083935042364L));
        } else {
            finalX = template;
        }

        if (finalX.contains(StringDecoder.decode(-6848872109704846140L))) {
            finalX = finalX.replace(StringDecoder.decode(-6848872122589748028L),  StringDecoder.decode(-6848872135474649916L));
        }

        if (finalX.contains(StringDecoder.decode(-6848872139769617212L))) {
            finalX = finalX.replace(StringDecoder.decode(-6848872174129355580L),  StringDecoder.decode(-6848872208489093948L));
        }

        String finalX1 = finalX;

        GetRequestBuilder request = new GetRequestBuilder(finalX1);
        // This header sends the original template, not the rewritten URL.
        request.addHeaders(StringDecoder.decode(-6848871207761713980L), template);
        request.addHeaders(StringDecoder.decode(-6848871242121452348L), StringDecoder.decode(-6848871289366092604L));
        request.addHeaders(StringDecoder.decode(-6848871903546415932L),  StringDecoder.decode(-6848872002330663740L));
        // The header the host settings name after the load-video host (CommandCallback).
        request.addHeaders(headerName, headerValue);

        new ANRequest(request).getAsString(new ListCallbackHolder(this, 10));

    }

    public final void requestWithProxy(String template) {

        // proxyPort must hold a number: Integer.parseInt throws NumberFormatException on null or
        // non-numeric text. InetSocketAddress rejects ports outside 0 to 65535.
        Proxy modifiedProxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, Integer.parseInt(proxyPort)));

        OkHttpClient.Builder builder = HttpHelper.proxyClientBuilder(modifiedProxy);
        builder.proxyAuthenticator(new ResponseBuilder(this, 0));
        RequestInterceptor interceptor = new RequestInterceptor(0);
        // The interceptor is added to the builder before the client is built, so it applies to
        // this client's calls.
        builder.interceptors().add(interceptor);

        HttpHelper.newCall(template, builder.build()).enqueue(new ScrapeResultHandler(this, template, 0));

    }

}
