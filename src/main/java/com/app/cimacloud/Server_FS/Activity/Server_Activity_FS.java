/*
 * Fetches a URL from the intent through an authenticated HTTP proxy whose settings come from the
 * app-wide AppConfig, and prepares a hidden WebView with a JavaScript bridge for the same screen.
 * onCreate copies config values into fields, creates ad managers when config strings contain a
 * marker, binds views and watches connectivity. The static helpers startRequest and
 * showCheckedLayout take the activity as an argument and read and write its public fields, so
 * other classes can drive the screen. The shared items list is cleared both when a request starts
 * and when the check layout is shown.
 */
package com.app.cimacloud.Server_FS.Activity;

import helpers.HttpHelper;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppConfig;
import app.ads.AppLovinInterstitialManager;
import app.ads.UnityInterstitialManager;
import app.server.callbacks.PageFinishedLoader;
import app.server.ui3.HtmlBridge;
import app.server.ui3.RecyclerSetup;
import app.server.ui3.RequestInterceptor2;
import app.server.ui3.RetryClickListener2;
import app.server.ui3.ServerCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;

import network.ServerHolder;

import androidx.appcompat.app.AppCompatActivity;

import okhttp3.OkHttpClient;

import strings.StringDecoder;

import util.JsonParser;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.security.SecureRandom;
import java.util.ArrayList;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class Server_Activity_FS extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public LottieAnimationView progressView;
    public ImageView backQualityImage;
    public RecyclerView qualityList;
    public Button dnsButton;
    public LinearLayout dnsLayout;
    public String qualityTitle;
    public String extraData;
    public String extraInfo;
    public TextView notText;
    public ImageView retryImage;
    public Button retryButton;
    public TextView retryText;
    public LinearLayout checkLayout;
    public WebView webView;
    public String pageUrl;
    public String checkUrl;
    public String userAgent;
    public String proxyHost;
    public String proxyPort;
    public String proxyUser;
    public String proxyPass;
    public String sessionToken;
    public AppLovinInterstitialManager helper;
    public UnityInterstitialManager unityManager;
    /**
     * Raw list shared with the callbacks that get this activity; it is emptied at the start of
     * startRequest and in showCheckedLayout, so results from an earlier attempt never carry over.
     */
    public final ArrayList items = new ArrayList();
    private ConnectivityManager connectivityManager;
    /**
     * Kept together with connectivityManager so that onDestroy can unregister exactly the instance
     * that was registered.
     */
    private ServerHolder networkCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);
        // When the application has no dataStore, every config-backed field stays null, so neither
        // ad manager is created and startRequest cannot build its proxy.
        AppConfig dataStore = ((MyApplication) getApplication()).dataStore;
        if (dataStore != null) {
            this.pageUrl = dataStore.checkUnity;
            checkUrl = dataStore.checkApplovin;
            userAgent = dataStore.appkeyApplovin;
            proxyHost = dataStore.ipFs;
            proxyPort = dataStore.portFs;
            proxyUser = dataStore.usernameFs;
            proxyPass = dataStore.passwordFs;
            sessionToken = dataStore.checkAutoFs;
        }
        // helper exists only when this same marker check passes; onBackPressed repeats the check
        // before touching helper.
        if (checkUrl != null && checkUrl.contains(StringDecoder.decode(-6849625592997452604L))) {
            helper = new AppLovinInterstitialManager(this, userAgent);
        }
        String str = pageUrl;
        if (str != null && str.contains(StringDecoder.decode(-6849625631652158268L))) {
            unityManager = new UnityInterstitialManager(this);
        }
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_quality));
        getSupportActionBar().setTitle(StringDecoder.decode(-6849625657421962044L));
        qualityTitle = getIntent().getStringExtra(StringDecoder.decode(-6849625661716929340L));
        extraData = getIntent().getStringExtra(StringDecoder.decode(-6849625678896798524L));
        extraInfo = getIntent().getStringExtra(StringDecoder.decode(-6849625700371635004L));
        ((TextView) findViewById(R.id.text_quality_toolbar)).setText(qualityTitle);
        backQualityImage = (ImageView) findViewById(R.id.back_quality);
        progressView = (LottieAnimationView) findViewById(R.id.progressBar_video);
        notText = (TextView) findViewById(R.id.text_not);
        qualityList = (RecyclerView) findViewById(R.id.recyclerView_video);
        dnsButton = (Button) findViewById(R.id.dns_button);
        dnsLayout = (LinearLayout) findViewById(R.id.linear_dns);
        retryImage = (ImageView) findViewById(R.id.retry_image);
        retryButton = (Button) findViewById(R.id.retry_button);
        retryText = (TextView) findViewById(R.id.retry_text);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.linear_check);
        checkLayout = linearLayout;
        linearLayout.setVisibility(View.GONE);
        backQualityImage.setOnClickListener(new RetryClickListener2(this, 1));
        // The permission is requested first and checked afterwards. If it is not granted, or there
        // is no ConnectivityManager, RecyclerSetup is posted to the UI thread instead of
        // registering a callback.
        JsonParser.requestPermission(this, StringDecoder.decode(-6849625807745817404L));
        ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849625850695490364L));
        if (cm != null && JsonParser.hasPermission(this, StringDecoder.decode(-6849625906530065212L))) {
            networkCallback = new ServerHolder(this, 5);
            connectivityManager = cm;
            // A request built with no extra options uses the builder's default capabilities;
            // networkCallback receives the changes for matching networks until onDestroy
            // unregisters it.
            cm.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
        } else {
            runOnUiThread(new RecyclerSetup(this, 1));
        }
        try {
            // If the service lookup returns null, the next line throws NullPointerException, which
            // the catch only logs. When there is no connection, the whole layout is swapped for
            // no_internet, and the views bound above are no longer on screen.
            ConnectivityManager cm2 = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849626099803593532L));
            NetworkInfo activeNetwork = cm2.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final SSLSocketFactory createTrustSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance(StringDecoder.decode(-6849626082623724348L));
            // Passing null key and trust managers makes the context use the platform's default
            // managers.
            sslContext.init(null, null, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Wraps the checked exceptions from getInstance and init, so callers need no try
            // block.
            throw new RuntimeException(e);
        }
    }

    /**
     * Requires onCreate to have bound progressView, dnsLayout and the proxy fields, because all of
     * them are used without null checks.
     */
    public static void startRequest(Server_Activity_FS activity) {
        activity.progressView.setVisibility(View.VISIBLE);
        activity.dnsLayout.setVisibility(View.GONE);
        activity.items.clear();

        String targetUrl = activity.getIntent().getStringExtra(StringDecoder.decode(-6849625949479738172L));

        if (activity.webView != null) {
            // Destroys the previous WebView so that repeated calls do not keep old instances
            // alive.
            activity.webView.destroy();
        }
        activity.webView = new WebView(activity);
        // The WebView is created invisible and is not attached to any layout here.
        activity.webView.setVisibility(View.INVISIBLE);
        WebSettings settings = activity.webView.getSettings();
        // Configure settings for WebView
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUserAgentString(activity.getResources().getString(R.string.user_agent));

        // Registers HtmlBridge under the given name, so scripts in pages this WebView loads can
        // call it.
        activity.webView.addJavascriptInterface(new HtmlBridge(activity, activity), StringDecoder.decode(-6849626048263985980L));

        activity.webView.setWebViewClient(new PageFinishedLoader(activity, 1));

        activity.webView.clearHistory();

        // Integer.parseInt throws NumberFormatException if proxyPort is null or not numeric. For
        // example, "8080" becomes port 8080.
        Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(activity.proxyHost, Integer.parseInt(activity.proxyPort)));
        OkHttpClient.Builder builder = HttpHelper.proxyClientBuilder(proxy);
        // A ServerCallback with mode 1 serves here as the proxy authenticator, and a second
        // instance below serves as the response callback.
        builder.proxyAuthenticator(new ServerCallback(activity, 1));
        RequestInterceptor2 interceptor = new RequestInterceptor2(1);
        builder.interceptors().add(interceptor);
        OkHttpClient client = builder.build();

        // enqueue runs the call on OkHttp's dispatcher thread, so this method returns before any
        // response arrives.
        HttpHelper.newCall(targetUrl, client).enqueue(new ServerCallback(activity, 1));
    }

    @Override
    public final void onBackPressed() {
        // The Unity ad takes priority. When it is shown, the method returns without calling super,
        // so the activity stays open.
        if (this.pageUrl != null && this.pageUrl.contains(StringDecoder.decode(-6849625743321307964L))) {
            UnityInterstitialManager unityInterstitialManager = this.unityManager;
            unityInterstitialManager.getClass();
            // isAdReady is a static flag, read on the class rather than on this instance.
            if (UnityInterstitialManager.isAdReady) {
                this.unityManager.showAd();
                return;
            }
        }
        if (this.checkUrl != null && this.checkUrl.contains(StringDecoder.decode(-6849625769091111740L)) && this.helper.isReady()) {
            this.helper.showIfReady();
        } else {
            super.onBackPressed();
        }
    }

    public void back_info(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clearing the field after unregistering means the callback is unregistered only once.
        if (connectivityManager != null && networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    public static void showCheckedLayout(Server_Activity_FS activity) {
        // The retry button gets a RetryClickListener2 with mode 0, unlike the back image, which
        // uses mode 1.
        activity.checkLayout.setVisibility(View.VISIBLE);
        activity.items.clear();
        activity.retryButton.setOnClickListener(new RetryClickListener2(activity, 0));
    }

}
