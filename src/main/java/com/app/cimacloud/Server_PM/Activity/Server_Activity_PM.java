/*
 * Lists server choices for a selected quality and runs the related requests, ads and connectivity
 * handling. onCreate copies ad flags, hosts and proxy settings from the application's AppConfig,
 * reads the quality title, id and session token from the intent, and creates an interstitial
 * manager only when its flag contains a decoded marker. It then either registers a ServerHolder
 * network callback, which onDestroy unregisters, or posts a ServerActivityRunnable. The static
 * helpers take the activity as a parameter: loadServerList fetches a fixed URL directly, postForm
 * posts account and quality fields through the proxy, and both hand the response to
 * ResponseCallback.
 */
package com.app.cimacloud.Server_PM.Activity;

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

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;

import network.ServerHolder;

import androidx.appcompat.app.AppCompatActivity;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.ads.AppConfig;
import app.ads.AppLovinInterstitialManager;
import app.ads.UnityInterstitialManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.FormBody;

import app.obretec.network.ServerRequestProvider;
import app.obretec.network.ResponseCallback;
import app.obretec.network.ClickHandler;
import app.obretec.network.ServerActivityRunnable;
import app.obretec.network.RequestChainInterceptor;

import util.JsonParser;

import strings.StringDecoder;

public class Server_Activity_PM extends AppCompatActivity {
    public LottieAnimationView progressAnimation;
    public final ArrayList items = new ArrayList();
    public RecyclerView recyclerView;
    public ImageView backButton;
    public Button dnsButton;
    public LinearLayout dnsLayout;
    public ImageView retryImage;
    public LinearLayout checkLayout;
    public Button retryButton;
    public TextView retryText;
    public String baseHost;
    public String endpointPath;
    public String sessionToken;
    public String qualityTitle;
    public String qualityId;
    public String accountKey;
    public String unusedR;
    public String accountName;
    public String proxyHost;
    public String proxyPort;
    public String proxyUser;
    public String proxyPassword;
    public String unusedZ;
    public String unusedA0;
    public String cookieValue;
    public String authToken;
    public String serverUrl;
    public String serverName;
    public String serverLabel;
    public String serverTag;
    public String serverPath;
    public String recyclerPath;
    public String unusedH0;
    public String unusedI0;
    public String unusedJ0;
    public String unusedK0;
    public String unusedL0;
    public String unusedM0;
    public String unusedC0;
    public String unusedB0;
    public String unusedD0;
    public String unusedE0;
    public String unusedF0;
    public String unusedG0;
    public String userAgent;
    public String unusedY;
    public String adUnitA;
    public String adUnitB;
    public String appId;
    /**
     * Call sites pass defaultCode or defaultCode + 1, that is 0 or 1, as the int argument of the
     * helper classes they construct.
     */
    public final static int defaultCode = 0;
    public AppLovinInterstitialManager interstitial;
    public UnityInterstitialManager ads;
    public String unusedT;
    private ConnectivityManager networkCm;
    /**
     * Both fields are set together, and only when onCreate registers a callback, so onDestroy
     * unregisters only what was registered.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    public Server_Activity_PM() {
        // The decoded value is discarded
        StringDecoder.decode(-6849791851181480764L);
    }

    /**
     * Posts ServerActivityRunnable with code 0 to the UI thread; the fallback in onCreate posts
     * the same class with code 1.
     */
    public static void refreshOnUiThread(Server_Activity_PM outerInstance) {
        outerInstance.runOnUiThread(new ServerActivityRunnable(outerInstance, 0));
    }

    /**
     * Must run on the UI thread because it touches views. It shows the progress animation, hides
     * the DNS panel and empties items before the fetch. It then requests a fixed decoded URL with
     * a plain OkHttpClient, without the proxy, authenticator or interceptor that postForm uses.
     */
    public static void loadServerList(Server_Activity_PM outerInstance) {
        outerInstance.progressAnimation.setVisibility(View.VISIBLE);

        outerInstance.dnsLayout.setVisibility(View.GONE);

        outerInstance.items.clear();

        OkHttpClient client = new OkHttpClient();
        Request.Builder rb = new Request.Builder();
        rb.url(StringDecoder.decode(-6849792340807752508L));
        Request request = rb.build();

        // A mutable counter starting at 0 that ResponseCallback can update in place; the callback
        // also gets the client, the request and code 1.
        int[] attemptCounter = new int[]{0};

        client.newCall(request).enqueue(
                new ResponseCallback(outerInstance, attemptCounter, client, request, defaultCode + 1)
        );
    }

    /**
     * Shows the retry panel, empties items and binds the retry button to ClickHandler code 1; the
     * back button in onCreate uses code 0.
     */
    public static void showRetryPanel(Server_Activity_PM outerInstance) {
        outerInstance.checkLayout.setVisibility(View.VISIBLE);
        outerInstance.items.clear();

        outerInstance.retryButton.setOnClickListener(new ClickHandler(outerInstance, defaultCode + 1));
    }

    public static void postForm(Server_Activity_PM outerInstance, String folderQuality, String
            accountId) {
        // Routed through an HTTP proxy built from the AppConfig host and port; Integer.parseInt
        // throws if proxyPort is null or not numeric, before anything is sent.
        OkHttpClient.Builder clientBuilder = HttpHelper.proxyClientBuilder(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(outerInstance.proxyHost, Integer.parseInt(outerInstance.proxyPort))));
        clientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        clientBuilder.readTimeout(30, TimeUnit.SECONDS);
        clientBuilder.authenticator(new ServerRequestProvider(outerInstance, defaultCode));
        RequestChainInterceptor interceptor = new RequestChainInterceptor(defaultCode + 1);
        clientBuilder.interceptors().add(interceptor);
        OkHttpClient client = clientBuilder.build();

        FormBody.Builder formBuilder = new FormBody.Builder();
        // accountId is added first even though it is the second parameter, so callers must pass
        // folderQuality first and accountId second.
        formBuilder.add(StringDecoder.decode(-6849792881973631804L), accountId);
        formBuilder.add(StringDecoder.decode(-6849792894858533692L),
                folderQuality);
        FormBody formBody = formBuilder.build();

        // Build the POST request with the form body
        Request.Builder reqBuilder = HttpHelper.requestBuilder(
                outerInstance.baseHost + outerInstance.endpointPath
        );
        // baseHost is also sent as a header value and the intent's sessionToken as another; the
        // third header is fixed.
        reqBuilder.header(StringDecoder.decode(-6849792903448468284L), outerInstance.baseHost);
        reqBuilder.header(StringDecoder.decode(-6849792933513239356L), outerInstance.sessionToken);
        reqBuilder.header(StringDecoder.decode(-6849792967872977724L), StringDecoder.decode
                (-6849793040887421756L));

        // POST is set explicitly so that the form body is sent.
        reqBuilder.method("POST", formBody);

        Request request = reqBuilder.build();

        int[] attemptCounter = new int[]{0};
        // Uses code 0 here, against code 1 in loadServerList.
        client.newCall(request).enqueue(
                new ResponseCallback(outerInstance, attemptCounter, client, request, defaultCode)
        );
    }

    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onBackPressed() {
        // A back press first tries an interstitial. If adUnitA contains its marker and that ad is
        // ready, the ad is shown and the press is consumed; otherwise the same test runs for
        // adUnitB. Only when neither ad is shown does the activity go back. ads and interstitial
        // are created in onCreate under the same contains tests, so they are set whenever these
        // branches are reached.
        if (adUnitA != null) {
            if (adUnitA.contains(StringDecoder.decode(-6849792276383243068L))) {
                if (ads.isAdReady) {
                    ads.showAd();
                    return;
                }
            }
        }
        if (adUnitB != null)
            if (adUnitB.contains(StringDecoder.decode(-6849792302153046844L))) {
                if (interstitial.isReady()) {
                    interstitial.showIfReady();
                    return;
                }
            }

        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);

        // With no AppConfig every copied field stays null, so neither interstitial is created,
        // onBackPressed skips both ads, and postForm cannot parse a port.
        AppConfig config = ((MyApplication) this.getApplication()).dataStore;
        if (config != null) {
            adUnitA = config.checkUnity;
            adUnitB = config.checkApplovin;
            appId = config.appkeyApplovin;
            baseHost = config.topcinema;
            endpointPath = config.postcinemalink;
            proxyHost = config.ipPm;
            proxyPort = config.portPm;
            proxyUser = config.usernamePm;
            proxyPassword = config.passwordPm;
        }
        if (adUnitB != null) {
            if (adUnitB.contains(StringDecoder.decode(-6849792126059387708L))) {
                interstitial = new AppLovinInterstitialManager(this, appId);
            }
        }

        if (adUnitA != null) {
            if (adUnitA.contains(StringDecoder.decode(-6849792164714093372L))) {
                ads = new UnityInterstitialManager(this);
            }
        }

        Toolbar toolbar = findViewById(R.id.toolbar_quality);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(-6849792190483897148L));

        qualityTitle = getIntent().getStringExtra(StringDecoder.decode(-6849792194778864444L));
        qualityId = getIntent().getStringExtra(StringDecoder.decode(-6849792211958733628L));
        // postForm sends this token as a request header.
        sessionToken = getIntent().getStringExtra(StringDecoder.decode(-6849792233433570108L));

        TextView titleTextView = findViewById(R.id.text_quality_toolbar);
        titleTextView.setText(qualityTitle);

        backButton = findViewById(R.id.back_quality);
        progressAnimation = findViewById(R.id.progressBar_video);
        TextView notTextView = findViewById(R.id.text_not);
        recyclerView = findViewById(R.id.recyclerView_video);

        dnsButton = findViewById(R.id.dns_button);
        dnsLayout = findViewById(R.id.linear_dns);
        retryImage = findViewById(R.id.retry_image);
        retryButton = findViewById(R.id.retry_button);
        retryText = findViewById(R.id.retry_text);
        checkLayout = findViewById(R.id.linear_check);
        checkLayout.setVisibility(View.GONE);

        // The back button uses ClickHandler code 0.
        backButton.setOnClickListener(new ClickHandler(this, defaultCode));

        JsonParser.requestPermission(this, StringDecoder.decode(-6849792615685659452L));
        ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.decode
                (-6849792658635332412L));
        // A network callback is registered only when the service exists and the permission check
        // passes. Otherwise ServerActivityRunnable code 1 is posted at once instead of waiting for
        // network events.
        if (cm != null &&
                JsonParser.hasPermission(this, StringDecoder.decode(-6849792714469907260L))) {
            NetworkRequest request = new NetworkRequest.Builder().build();
            networkCallback = new ServerHolder(this, 9);
            networkCm = cm;
            cm.registerNetworkCallback(request, networkCallback);
        } else {
            runOnUiThread(new ServerActivityRunnable(this, defaultCode + 1));
        }

        // Apart from the callback, a missing active network replaces the screen with the
        // no_internet layout; any exception is printed and ignored.
        try {
            ConnectivityManager cm2 = (ConnectivityManager) getSystemService(StringDecoder.decode
                    (-6849793182621342524L));
            NetworkInfo activeNetwork = cm2.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        // Unregisters only a callback this activity registered, then clears the reference so the
        // check fails on any later call.
        if (networkCm != null && networkCallback != null) {
            networkCm.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
        super.onDestroy();
    }

    /**
     * Returns the scheme, a decoded separator and the host, dropping port, path and query; when
     * the host starts with a decoded prefix, its first four characters are removed. A relative URL
     * has no scheme or host and returns null, as does a URISyntaxException, which is also printed.
     */
    public final String extractOrigin(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (scheme == null || host == null) {
                return null;
            }
            if (host.startsWith(StringDecoder.decode(-6849793255635786556L))) {
                host = host.substring(4);
            }
            StringBuilder originBuilder = new StringBuilder();
            originBuilder.append(scheme);
            String schemeSeparator = StringDecoder.decode(-6849793238455917372L);
            originBuilder.append(schemeSeparator);
            originBuilder.append(host);
            String origin = originBuilder.toString();
            return origin;

        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Remote configuration, filled by ResponseCallback from the loaded JSON; each value stays null
     * until then. ResponseCallback rewrites article links with them: every text is replaced by
     * its matching Replacement value, and the markers pick how a page is handled.
     */
    public String serverMarker;
    public String multiSourceMarker;
    public String detailMarker;
    public String serverTagReplacement;
    public String mainHostReplacement;
    public String recyclerPathReplacement;
    public String mirrorHostReplacement;
    public String serverLabelReplacement;
    public String backupHostReplacement;
    public String extraHostReplacement;
    public String altHostReplacement;
    public String mainHost;
    public String altHost;
    public String extraHost;
    public String backupHost;
    public String mirrorHost;

}
