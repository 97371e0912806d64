/*
 * Web client for the hidden WebView that WebViewSetupRunnable builds. When a page finishes, it
 * loads a decoded string into its stored WebView and hides the activity's loading view. The start
 * and error callbacks only pass through to ActivityWebClient.
 */
package app.activity.handlers;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.server.callbacks.ActivityWebClient;

import com.app.cimacloud.Server_SO.Activity.Server_Activity_SO;

import strings.StringDecoder;

public final class CachedWebViewClient extends ActivityWebClient {
    public final WebView webView;
    public final Server_Activity_SO activity2;


    public CachedWebViewClient(Server_Activity_SO activity, Server_Activity_SO activity3, WebView webView2) {
        super(activity, activity3);
        // The first activity is kept here as well as being passed to the parent, so onPageFinished
        // can reach its loading view.
        activity2 = activity;
        webView = webView2;
    }

    @Override
    public void onPageFinished(WebView webView2, String str) {
        super.onPageFinished(webView2, str);
        // The string is loaded into the WebView given to the constructor, not the webView2
        // argument. Both are the same view when the client is attached as in WebViewSetupRunnable.
        String script = StringDecoder.decode(-6849926859183463228L);
        webView.loadUrl(script);
        // This runs after every finished page, so a page that redirects hides the loading view at
        // its first finish.
        activity2.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(WebView webView2, String str, Bitmap bitmap) {
        super.onPageStarted(webView2, str, bitmap);
    }

    @Override
    public void onReceivedError(WebView webView2, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView2, webResourceRequest, webResourceError);
    }
}
