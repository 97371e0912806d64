/*
 * Starts a page load for the activity in one of two ways, chosen by variant. Variant 0 passes the
 * URL to u on an m3_2 built with a ServerEventHandler of code 7. Any other variant builds a hidden
 * WebView with a CachedWebViewClient and a download listener stored on the activity. It turns on
 * JavaScript and DOM storage, sets the app's user agent, blocks network images, and then loads the
 * URL.
 */
package app.activity.handlers;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.server.callbacks.DownloadStartListener;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_SO.Activity.Server_Activity_SO;
import com.google.android.gms.internal.measurement.m3_2;

public final class WebViewSetupRunnable implements Runnable {
    public final int variant;
    public final String url;
    public final Server_Activity_SO activity;

    public WebViewSetupRunnable(Server_Activity_SO activity, String s, int i) {
        this.variant=i;
        this.activity=activity;
        this.url=s;
    }

    @Override
    public void run() {
        switch (variant) {
            case 0:
                int NO_FLAGS = Server_Activity_SO.NO_FLAGS;
                new m3_2(activity, 9, new ServerEventHandler(activity, url, 7)).u(url);
                break;

            default:
                int NO_FLAGS2 = Server_Activity_SO.NO_FLAGS;
                // The WebView uses the activity as its context and is not added to any layout
                // here, so it stays invisible and only runs pages for its client's callbacks.
                final WebView webView2 = new WebView(activity);
                webView2.setVisibility(View.GONE);


                CachedWebViewClient cachedWebViewClient = new CachedWebViewClient(activity, activity, webView2);
                // The listener is stored on the activity before it is attached, so the activity
                // keeps its own reference to it.
                activity.downloadListener = new DownloadStartListener(cachedWebViewClient,4);
                webView2.setWebViewClient(cachedWebViewClient);
                webView2.setDownloadListener(activity.downloadListener);
                WebSettings settings = webView2.getSettings();
                settings.setJavaScriptEnabled(true);

                settings.setDomStorageEnabled(true);
                String user_agent = activity.getResources().getString(R.string.user_agent);
                settings.setUserAgentString(user_agent);
                // -1 is WebSettings.LOAD_DEFAULT, the normal cache rule.
                settings.setCacheMode(-1);
                settings.setDatabaseEnabled(true);
                settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                settings.setEnableSmoothTransition(true);

                // Images are neither loaded automatically nor fetched from the network. Other
                // network loads stay allowed, so documents and scripts still arrive.
                settings.setLoadsImagesAutomatically(false);
                settings.setBlockNetworkImage(true);
                settings.setBlockNetworkLoads(false);
                // Loading starts only after the client, listener and settings are in place, so the
                // first page already uses them.
                webView2.loadUrl(url);
                break;
        }
    }
}
