/*
 * Starts loading a server page for Server_Activity_DS in one of two ways, chosen by mode. Mode 0
 * passes the URL to u on an m3_2 object built with the activity, the number 9 and a
 * ServerListCallback for the same URL. Any other mode creates a hidden WebView on the activity and
 * attaches a ServerWebViewClient to it. It also attaches a DownloadStartListener stored on the
 * activity, then loads the URL with network images blocked. Because that branch creates and
 * configures a WebView, the task has to run on the UI thread.
 */
package app.obretec.listeners;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_DS.Activity.Server_Activity_DS;
import com.google.android.gms.internal.measurement.m3_2;

import app.server.callbacks.DownloadStartListener;

public final class PageLoadTask implements Runnable{
   public final ServerResponseCallback holder;
    public final String url;
     public final int mode;

    public PageLoadTask(ServerResponseCallback holder, String url, int mode) {
        this.mode=mode;
        this.holder = holder;
        this.url = url;
    }

    @Override
    public final void run() {
        String url = this.url;
        ServerResponseCallback holder = this.holder;
        switch (this.mode){
            case 0:
            {
                Server_Activity_DS ha = holder.activity;
                int zero = Server_Activity_DS.DEFAULT_INDEX;
                ha.getClass();
                m3_2 apiCallback = new m3_2(
                        ha,
                        9,
                        new ServerListCallback(ha, url, 3)
                );
                apiCallback.u(url);

            } break;
            default:
            {
                Server_Activity_DS ha = holder.activity;
                int zero = Server_Activity_DS.DEFAULT_INDEX;
                ha.getClass();
                // WebView oculto: carga la página sin imágenes
                WebView webView = new WebView(holder.activity);
                // GONE keeps the WebView out of layout entirely; the page is loaded for its client
                // callbacks, not for display.
                webView.setVisibility(View.GONE);
                ServerWebViewClient bvwc = new ServerWebViewClient(ha, holder.activity, webView);
                ha.getClass();
                // Built around the web client with mode 2 and kept in the activity's
                // downloadListener field, and the same instance is set on the WebView below.
                ha.downloadListener = new DownloadStartListener(bvwc,2);
                webView.setWebViewClient(bvwc );
                webView.setDownloadListener(ha.downloadListener);
                WebSettings webSettings = webView.getSettings();
                // JavaScript and DOM storage are enabled so script-driven pages can run; the user
                // agent comes from the app's user_agent string resource.
                webSettings.setJavaScriptEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setUserAgentString(ha.getResources().getString(R.string.user_agent));
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                webSettings.setDatabaseEnabled(true);
                webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                webSettings.setEnableSmoothTransition(true);
                // Images are turned off in two ways, by not loading them automatically and by
                // blocking network images, while other network loads stay allowed.
                webSettings.setLoadsImagesAutomatically(false);
                webSettings.setBlockNetworkImage(true);
                webSettings.setBlockNetworkLoads(false);
                webView.loadUrl(url);
            } break;
        }
    }
}
