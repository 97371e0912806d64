/*
 * Extends ActivityWebClient for the server screen, passing both activity arguments up to it. After
 * every finished page it loads a decoded URL into the WebView stored at construction and hides the
 * activity's progress bar. The page-started and error callbacks only delegate to the parent.
 */
package app.obretec.listeners;

import android.view.View;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.app.cimacloud.Server_DS.Activity.Server_Activity_DS;

import app.server.callbacks.ActivityWebClient;

import strings.StringDecoder;

public final class ServerWebViewClient extends ActivityWebClient {
    public final Server_Activity_DS serverActivity;
    public final WebView webView;

    public ServerWebViewClient(Server_Activity_DS serverActivity, Server_Activity_DS owner, WebView webView) {
        super(serverActivity, owner);
        this.serverActivity = serverActivity;
        this.webView = webView;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // Uses the stored WebView, not the callback's webView argument, and runs after every page
        // that finishes in this client.
        this.webView.loadUrl(StringDecoder.decode(-6849559016709397308L));
        this.serverActivity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }
}
