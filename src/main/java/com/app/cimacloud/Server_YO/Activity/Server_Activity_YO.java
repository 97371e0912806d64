/*
 * Builds a screen that reads ad and request settings from the application's AppConfig, sets up the
 * toolbar and views, and then requests a list of entries for an id taken from the intent. onCreate
 * copies the config values into fields. It creates each interstitial manager only when its policy
 * string contains a decoded marker. It registers a network callback when a permission check
 * passes, and otherwise posts a layout runnable to the UI thread. loadServers reads requestBaseUrl
 * and authToken, which onCreate sets, so it must run after onCreate. onBackPressed may show an
 * interstitial instead of leaving, and onDestroy unregisters the callback that onCreate
 * registered.
 */
package com.app.cimacloud.Server_YO.Activity;

import helpers.HttpHelper;

import android.content.Intent;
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
import com.app.cimacloud.Server_MO.MyApplication;

import obretec.listeners.ServerClickListener;
import obretec.listeners.ServerLayoutRunnable;

import network.ServerHolder;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import util.JsonParser;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

/**
 * Screen that lists entries for the id passed in the intent; loadServers fills it and the network
 * checks below gate it.
 */
public class Server_Activity_YO extends AppCompatActivity {
    
    public static final int DEFAULT_FLAG = 0;
    /**
     * Raw list shared with the request callback; loadServers empties it before every request, so
     * entries from an earlier response are not kept.
     */
    public final ArrayList videoItems = new ArrayList<>();
    public ImageView backImage;
    public TextView emptyText;
    public String qualityTitle;
    public String extraSubtitle;
    public String extraId;
    public LottieAnimationView loadingView;
    public RecyclerView recyclerView;
    public Button dnsButton, retryButton;
    public ImageView retryImage;
    public TextView retryText;
    public LinearLayout dnsLayout, checkLayout;
    /**
     * All three stay null when the application has no dataStore; every use first checks the policy
     * strings for null.
     */
    public String primaryPolicy, secondaryPolicy, adKey;
    /**
     * Created only when primaryPolicy contains its decoded marker, so it stays null otherwise.
     */
    public UnityInterstitialManager adManager;
    /**
     * Created only when secondaryPolicy contains its decoded marker, so it stays null otherwise.
     */
    public AppLovinInterstitialManager bannerHelper;
    /**
     * Kept only so onDestroy can unregister the callback; both fields stay null when onCreate
     * takes the fallback branch.
     */
    private ConnectivityManager networkManager;
    private ConnectivityManager.NetworkCallback networkCallback;
    
    /**
     * Request settings copied from AppConfig; authToken and requestBaseUrl are read later by
     * loadServers.
     */
    public String authToken;
    public String requestBaseUrl;
    public String configUrl;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(com.app.cimacloud.R.layout.activity_server);
        
        // When dataStore is null, none of the six fields below are set and they keep their null
        // defaults.
        AppConfig config = ((MyApplication) getApplication()).dataStore;
        if (config != null) {
            primaryPolicy = config.checkUnity;
            secondaryPolicy = config.checkApplovin;
            adKey = config.appkeyApplovin;
            authToken = config.refererWeyak;
            requestBaseUrl = config.serverpathYo;
            configUrl = config.checkserverYo;
        }
        
        if (secondaryPolicy != null && secondaryPolicy.contains(StringDecoder.decode(-6848893777814854460L))) {
            bannerHelper = new AppLovinInterstitialManager(this, adKey);
        }
        
        if (primaryPolicy != null && primaryPolicy.contains(StringDecoder.decode(-6848893816469560124L))) {
            adManager = new UnityInterstitialManager(this);
        }
        
        Toolbar toolbar = findViewById(com.app.cimacloud.R.id.toolbar_quality);
        setSupportActionBar(toolbar);        
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here.
        getSupportActionBar().setTitle(StringDecoder.decode(-6848893842239363900L));
        
        // Three extras read under decoded keys; only qualityTitle is shown, in the toolbar's own
        // title view.
        qualityTitle = getIntent().getStringExtra(StringDecoder.decode(-6848893846534331196L));
        extraSubtitle = getIntent().getStringExtra(StringDecoder.decode(-6848893863714200380L));
        extraId = getIntent().getStringExtra(StringDecoder.decode(-6848893885189036860L));
        TextView toolbarTitle = findViewById(com.app.cimacloud.R.id.text_quality_toolbar);
        toolbarTitle.setText(qualityTitle);
        
        backImage = findViewById(com.app.cimacloud.R.id.back_quality);
        loadingView = findViewById(com.app.cimacloud.R.id.progressBar_video);
        emptyText = findViewById(com.app.cimacloud.R.id.text_not);
        recyclerView = findViewById(com.app.cimacloud.R.id.recyclerView_video);
        dnsButton = findViewById(com.app.cimacloud.R.id.dns_button);
        dnsLayout = findViewById(com.app.cimacloud.R.id.linear_dns);
        retryImage = findViewById(com.app.cimacloud.R.id.retry_image);
        retryButton = findViewById(com.app.cimacloud.R.id.retry_button);
        retryText = findViewById(com.app.cimacloud.R.id.retry_text);
        
        checkLayout = findViewById(com.app.cimacloud.R.id.linear_check);
        // The check layout starts hidden; only the code in the listeners and runnables can bring
        // it back.
        checkLayout.setVisibility(View.GONE);
        
        backImage.setOnClickListener(new ServerClickListener(this, 0));
        // Asks for a permission named by a decoded string; the check at the next step may still
        // fail if it is not yet granted.
        JsonParser.requestPermission(this, StringDecoder.decode(-6848893992563219260L));
        
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(-6848894035512892220L));
        if (connectivityManager != null && JsonParser.hasPermission(this, StringDecoder.decode(-6848894091347467068L))) {
            
            // A request built with no extra settings, so the callback hears about networks that
            // match the builder's default capabilities.
            NetworkRequest request = new NetworkRequest.Builder().build();
            
            networkManager = connectivityManager;
            networkCallback = new ServerHolder(this, 14);
            connectivityManager.registerNetworkCallback(request, networkCallback);
            
        } else {
            // Fallback when there is no ConnectivityManager or the permission is missing; the
            // runnable with kind 0 updates the layout on the UI thread.
            runOnUiThread(new ServerLayoutRunnable(this, 0));
        }
        
        // A second check, on the active network; if there is no connection, the whole content view
        // is replaced by the no_internet layout, and the views found above are no longer on
        // screen.
        boolean connected = false;
        try {
            Object systemService = getSystemService(StringDecoder.decode(-6848894593858640700L));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) systemService).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                connected = true;
            }
            if (!connected) {
                
                setContentView(com.app.cimacloud.R.layout.no_internet);
            }
        } catch (Exception e) {
            // Any exception, such as a failed cast of the system service, is only printed, and the
            // current layout stays.
            e.printStackTrace();
        }
    }
    
    
    @Override
    public final void onBackPressed() {
        
        // Shows the Unity interstitial instead of leaving, but only if the policy matches and the
        // static ready flag is set; the return skips the default back action.
        if (primaryPolicy != null && primaryPolicy.contains(StringDecoder.decode(-6848893928138709820L)) && UnityInterstitialManager.isAdReady) {
            adManager.showAd();
            return;
        }
        // isReady is evaluated only after the policy check passes, because && short-circuits.
        if (secondaryPolicy != null && secondaryPolicy.contains(StringDecoder.decode(-6848893953908513596L))
                && bannerHelper.isReady()) {
            bannerHelper.showIfReady();
            return;
        }
        // Reached only when no interstitial was shown.
        super.onBackPressed();
    }
    
    
    @Override
    protected void onDestroy() {
        // Both fields are set only when registration happened; clearing the callback stops a
        // second unregister call.
        if (networkManager != null && networkCallback != null) {
            networkManager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
        super.onDestroy();
    }
    
    /**
     * Its public void (View) signature fits a layout onClick attribute; it simply closes the
     * screen.
     */
    public void back_info(View view) {
        finish();
    }
    
    // Shows the loader and requests the server list for the id passed in the intent.
    public static void loadServers(Server_Activity_YO activity) {
        final Server_Activity_YO self = activity;
        
        // Shows the loader, hides the DNS layout and empties the list before the request, so the
        // screen shows a loading state.
        self.loadingView.setVisibility(View.VISIBLE);
        self.dnsLayout.setVisibility(View.GONE);
        self.videoItems.clear();
        
        OkHttpClient client = new OkHttpClient();
        Intent intent = self.getIntent();
        // Reads the id from the intent again by its decoded key rather than using extraId.
        String id = intent.getStringExtra(StringDecoder.decode(-6848894190131714876L));
        
        // HttpHelper.concat builds the request URL from requestBaseUrl and the id.
        String url = HttpHelper.concat(new StringBuilder(), self.requestBaseUrl, id);
        
        Request.Builder builder = HttpHelper.requestBuilder(url);
        // Two headers under different decoded names, both carrying authToken.
        builder.addHeader(StringDecoder.decode(-6848894233081387836L), self.authToken);
        builder.addHeader(StringDecoder.decode(-6848894267441126204L), self.authToken);
        
        // enqueue returns at once, and OkHttp runs the callback on a background thread, so any
        // view change made from the response has to be moved to the UI thread.
        client.newCall(builder.build()).enqueue(new androidx.fragment.app.l_2(self, 15));
    }
}
