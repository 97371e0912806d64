/*
 * WebView client for Server_Activity_CM that, when a page finishes loading, passes a decoded
 * string to loadUrl on the WebView it was built with and then hides the activity's progress
 * animation; page starts and load errors are simply handed on to ActivityWebClient.
 */
package app.server;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.app.cimacloud.Server_CM.Activity.Server_Activity_CM;

import app.server.callbacks.ActivityWebClient;

import strings.StringDecoder;

public final class LoadingWebViewClient extends ActivityWebClient {
    public final Server_Activity_CM activity4;
    public final WebView webView;


    /**
     * The first activity is kept as activity4 for the progress view, and both activity arguments
     * go to the ActivityWebClient constructor.
     */
    public LoadingWebViewClient(Server_Activity_CM activity, Server_Activity_CM appCompatActivity, WebView webView) {
        super(activity, appCompatActivity);
        this.activity4 = activity;
        this.webView = webView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap icon) {
        super.onPageStarted(view, url, icon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        String JS = StringDecoder.decode(-6849505918028716860L);
        // The load targets the WebView stored at construction, not the view argument the callback
        // receives.
        webView.loadUrl(JS);
        activity4.progressAnimation.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
    }
}
