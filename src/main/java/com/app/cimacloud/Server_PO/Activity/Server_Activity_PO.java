/*
 * Shows the server entries for one title and can show an interstitial ad instead of closing on
 * back. onCreate copies settings from the application's AppConfig into string fields, creates the
 * Unity or AppLovin ad manager only when its setting contains a marker, reads the title and info
 * extras, and binds the views. It registers a network callback when it can, else posts UiTask2
 * mode 3, and swaps in the no-internet layout when nothing is connected; onDestroy unregisters the
 * callback. The activity passes itself to UiTask2, ServerHolder, RunnableWrapper and
 * FileHostExtractor, along with its public items list and views.
 */
package com.app.cimacloud.Server_PO.Activity;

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

import network.ServerHolder;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;

import app.ads.AppConfig;
import app.ads.AppLovinInterstitialManager;
import app.ads.UnityInterstitialManager;

import androidx.appcompat.app.AppCompatActivity;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import strings.StringDecoder;

import app.search.RunnableWrapper;

import util.JsonParser;

import app.detail.UiTask2;

import app.extractors.FileHostExtractor;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ANRequest.GetRequestBuilder;

public class Server_Activity_PO extends AppCompatActivity {

    public RecyclerView videoList;
    public LinearLayout dnsLayout;
    public final String TAG = StringDecoder.decode(-6849822959629605692L);
    public String title,subtitle,category;
    /**
     * Settings copied from AppConfig in onCreate; all of them stay null when the application's
     * dataStore is null. s1 and s3 decide which ad manager is built and whether back shows an ad.
     */
    public String s1,s3,s4,s5,s6,s7,s8,s9,s10,s11;
    /**
     * Built in onCreate only when s1 contains its marker, and left null otherwise.
     */
    public UnityInterstitialManager qualityHelper;
    /**
     * Built in onCreate only when s3 contains its marker, with dnsServer as its key, and left null
     * otherwise.
     */
    public AppLovinInterstitialManager dnsHelper;

    public ImageView backButton;
    public LottieAnimationView loadingAnimation;
    public Button dnsButton;
    public final HashSet<String> seenKeys = new HashSet<>();
    public String urlIntent,nameInfo,imgInfo,rateInfo,yearInfo,dateInfo;

    /**
     * Returns the screen to its loading state before a new fill: it shows the loading animation,
     * hides the DNS layout and empties items, then posts UiTask2 mode 4. It needs the views bound
     * in onCreate, because it dereferences them directly.
     */
    public static void resetList(Server_Activity_PO serverActivityPo) {
        serverActivityPo.loadingAnimation.setVisibility(View.VISIBLE);
        serverActivityPo.dnsLayout.setVisibility(View.GONE);
        serverActivityPo.items.clear();

        // Posted after the clear, so mode 4 runs against an empty items list.
        serverActivityPo.runOnUiThread(new UiTask2(serverActivityPo,4));
    }

    public void back_info(View view) {
        finish();
    }
    @Override
    public final void onBackPressed() {
        // A shown ad takes the place of the normal back step, so the activity stays open. Unity is
        // tried first, and needs s1 to hold its marker and the static isAdReady flag to be set.
        if (s1 != null && s1.contains(StringDecoder.decode(-6849823767083457340L)) && UnityInterstitialManager.isAdReady) {
            qualityHelper.showAd();

        } else if (s3 != null && s3.contains(StringDecoder.decode(-6849823792853261116L)) && dnsHelper.isReady()) {

            // Reached only when the Unity test failed, s3 held its marker and dnsHelper reported
            // ready.
            dnsHelper.showIfReady();
        } else {


            // No ad condition held, so back closes the screen as usual.
            super.onBackPressed();
        }
    }
    /**
     * Posts UiTask2 mode 2 through runOnUiThread, so it can be called from any thread.
     */
    public static void reloadOnUiThread(Server_Activity_PO serverActivityPo) {
        serverActivityPo.runOnUiThread(new UiTask2(serverActivityPo,2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);

        // dataStore may be null; then every setting stays null and neither ad manager is created.
        AppConfig appConfig = ((MyApplication) getApplication()).dataStore;
        if (appConfig != null) {
            s1 = appConfig.checkUnity;
            s3 = appConfig.checkApplovin;
            dnsServer = appConfig.appkeyApplovin;

            s4 = appConfig.nameOkruPo;
            s5 = appConfig.namePhotosPo;
            s6 = appConfig.checkCookiePo;
            s7 = appConfig.checkPhotoPo;

            s8 = appConfig.showAutoPo;
            s9 = appConfig.mpdVersionPo;
            s10 = appConfig.htmlPhotoPo;
            s11 = appConfig.nameLh3Po;
            s12 = appConfig.nameDailymotionPo;
            s13= appConfig.nameGdplayerproPo;
        }

        // The AppLovin manager takes dnsServer, which is copied from appkeyApplovin just above, so
        // this must come after the config block.
        if (s3 != null && s3.contains(StringDecoder.decode(-6849823440665942844L))) {
            dnsHelper = new AppLovinInterstitialManager(Server_Activity_PO.this,dnsServer);

        }
        if (s1 != null && s1.contains(StringDecoder.decode(-6849823479320648508L))) {
            qualityHelper = new UnityInterstitialManager(this);
        }

        Toolbar toolbar = findViewById(R.id.toolbar_quality);

        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar set on the previous line, so it is not null
        // here.
        getSupportActionBar().setTitle(StringDecoder.decode(-6849823505090452284L));
        title = getIntent().getStringExtra(StringDecoder.decode(-6849823509385419580L));
        subtitle = getIntent().getStringExtra(StringDecoder.decode(-6849823526565288764L));
        category = getIntent().getStringExtra(StringDecoder.decode(-6849823548040125244L));
        TextView toolbarTitle = findViewById(R.id.text_quality_toolbar);
        toolbarTitle.setText(title);
        backButton = findViewById(R.id.back_quality);
        loadingAnimation = findViewById(R.id.progressBar_video);
        TextView emptyText = findViewById(R.id.text_not);
        videoList = findViewById(R.id.recyclerView_video);
        dnsButton = findViewById(R.id.dns_button);
        dnsLayout = findViewById(R.id.linear_dns);
        ImageView retryImage = findViewById(R.id.retry_image);
        Button retryButton = findViewById(R.id.retry_button);
        TextView retryText = findViewById(R.id.retry_text);
        LinearLayout linearCheck = findViewById(R.id.linear_check);
        linearCheck.setVisibility(View.GONE);

        // These six extras describe the title, and each is null when the intent lacks it.
        urlIntent = getIntent().getStringExtra(StringDecoder.decode(-6849823590989798204L));
          nameInfo = getIntent().getStringExtra(StringDecoder.decode(-6849823616759601980L));
        imgInfo = getIntent().getStringExtra(StringDecoder.decode(-6849823646824373052L));
        rateInfo = getIntent().getStringExtra(StringDecoder.decode(-6849823676889144124L));
        yearInfo = getIntent().getStringExtra(StringDecoder.decode(-6849823706953915196L));
        dateInfo = getIntent().getStringExtra(StringDecoder.decode(-6849823737018686268L));



        backButton.setOnClickListener(new RunnableWrapper(this,12));

        // The permission is checked right after it is requested. If the check fails, or the system
        // gives no ConnectivityManager, UiTask2 mode 3 is posted and no callback is registered.
        JsonParser.requestPermission(this,StringDecoder.decode(-6849823831507966780L));
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849823874457639740L));
        if (connectivityManager != null && JsonParser.hasPermission(this,StringDecoder.decode(-6849823930292214588L))) {


            networkCallback = new ServerHolder(this,10);
            // A request built with no added criteria. The manager and callback are stored only on
            // this path, so onDestroy unregisters only what was actually registered.
            connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
            callbackManager = connectivityManager;
        } else {
            runOnUiThread(new UiTask2(Server_Activity_PO.this,3));
        }
        // check internet connection
        try {
            // A separate one-time check of the active network: when none is connected, the whole
            // layout is replaced by no_internet. Any exception here, such as a null manager, is
            // printed and the screen is left as it was.
            ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849825313271683900L));
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            boolean activeNetwork = netInfo != null && netInfo.isConnected();// on or off.
            if (!activeNetwork) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Raw list of server entries, which resetList empties before a reload.
     */
    public final ArrayList items = new ArrayList<>();

    public String dnsServer;
    public String s12,s13;

    /**
     * Set together when the callback is registered and cleared together in onDestroy, so a second
     * onDestroy pass does not unregister again.
     */
    private ConnectivityManager callbackManager;
    private ConnectivityManager.NetworkCallback networkCallback;

    @Override
    protected void onDestroy() {
        if (callbackManager != null && networkCallback != null) {
            callbackManager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
            callbackManager = null;
        }
        super.onDestroy();
    }



    /**
     * Replaces every match of a regex, then percent-decodes with URLDecoder. If the named charset
     * is unsupported, the exception is printed and the string after the replacement is returned. A
     * null input throws from replaceAll.
     */
    public static String decodeUrl(String input) {
        input = input.replaceAll(StringDecoder.decode(-6849825089933384508L), StringDecoder.decode(-6849825175832730428L));
        try {
            input = URLDecoder.decode(input, StringDecoder.decode(-6849825193012599612L));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return input;

}
    /**
     * Returns group 1 of the first regex match in text, or null when nothing matches. Any failure,
     * such as null text or a pattern without a first group, is rethrown as a RuntimeException
     * whose message starts with a fixed prefix.
     */
    public static String extractFirstGroup(String text) {
        try {
            String patternString = StringDecoder.decode(-6849823973241887548L);
            Pattern pattern = Pattern.compile(patternString);
            Matcher matcher = pattern.matcher(text);

            if (matcher.find()) {
                return matcher.group(1);
            } else {
                return null;
            }
        } catch (Exception e) {
            throw new RuntimeException(StringDecoder.decode(-6849824054846266172L) + e.getMessage(), e);
        }
    }
    public static String extractLinkPath(String html) {
        StringDecoder.decode(-6849824802170575676L);
        String regex = StringDecoder.decode(-6849824939609529148L);
        // MULTILINE makes ^ and $ match at each line break, so a match can sit on any line of the
        // page.
        Pattern pattern = Pattern.compile(regex, Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(html);
        if (matcher.find()) {
            // Group 0 is the whole match. replace swaps every literal occurrence, not regex
            // matches, and no match at all gives null.
            String link = matcher.group(0);
            link = link.replace(StringDecoder.decode(-6849825077048482620L), StringDecoder.decode(-6849825085638417212L));
            return link;
        }
        return null;
    }

    /**
     * Scheme and host of a page address, its base; null when the address does not parse or lacks
     * either part. ResponseHandler2 kind 6 takes it from the address it requested.
     */
    public final String extractBaseUrl(String url) {
        try {
            URI uri = new URI(url);
            if (uri.getScheme() != null && uri.getHost() != null) {
                return new URI(uri.getScheme(), uri.getHost(), null, null).toString();
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Requests one server link found on the page. FileHostExtractor's PO branch reads the answer:
     * it adds the link path it finds, with signatureUrl as the item's save value, and shows the
     * list (UiTask2 mode 1). The page's base (filePath) is not sent: what it went under is not in
     * this code base.
     */
    public final void requestPartnerServer(String linkUrl, String filePath, String signatureUrl) {
        // Kind 13 is one that none of FileHostExtractor's other answer branches claims.
        new ANRequest(new GetRequestBuilder(linkUrl)).getAsString(new FileHostExtractor(this, signatureUrl, 13));
    }

}
