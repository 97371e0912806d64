/*
 * Runnable that loads a page for a CommandCallback's activity in one of two ways. Mode 0 passes
 * the URL to an m3_2 instance built with a ListHolder for the same activity and URL. Any other
 * mode builds a hidden WebView wired to a WebPageClient and a DownloadStartListener, sets it to
 * run scripts without fetching images, and loads the URL.
 */
package app.obretec.scrape;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_SV.Activity.Server_Activity_SV;
import com.google.android.gms.internal.measurement.m3_2;

import app.server.callbacks.DownloadStartListener;

public final class WebLoadRunnable implements Runnable {

    public final CommandCallback holder;
    public final String url;
    public final int mode;
    public WebLoadRunnable(CommandCallback holder, String url, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.url = url;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                Server_Activity_SV activity2 = holder.activity;
                // The m3_2 instance receives the activity, the value 9 and a ListHolder built with
                // mode 8, and u is then called with the same URL.
                m3_2 scraper = new m3_2(activity2, 9, new ListHolder(activity2, url, 8));
                scraper.u(url);
                break;
            default:
                Server_Activity_SV activity = holder.activity;
                // A WebView must be created and used on a thread with a Looper, normally the main
                // thread, so this branch has to run there.
                WebView webView = new WebView(activity);
                webView.setVisibility(View.GONE);
                WebPageClient webClient = new WebPageClient(activity, activity, webView);
                // The listener is stored on the activity before being attached, so the activity
                // holds the same instance the WebView reports downloads to.
                activity.downloadListener = new DownloadStartListener(webClient, 5);
                webView.setWebViewClient(webClient);
                webView.setDownloadListener(activity.downloadListener);
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                final String CUSTOM_UA = activity.getResources().getString(R.string.user_agent);
                settings.setUserAgentString(CUSTOM_UA);
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                settings.setDatabaseEnabled(true);
                settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                settings.setEnableSmoothTransition(true);
                // Images are neither loaded automatically nor fetched over the network, while
                // setBlockNetworkLoads(false) still lets other resources load.
                settings.setLoadsImagesAutomatically(false);
                settings.setBlockNetworkImage(true);
                settings.setBlockNetworkLoads(false);
                webView.loadUrl(url);
                break;
        }

    }

}
