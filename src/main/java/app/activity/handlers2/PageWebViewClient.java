/*
 * A WebView client for the activity. Page start and error events are left to the base client. Once
 * a page finishes, it loads one fixed decoded URL into the stored web view and hides the
 * activity's loading animation.
 */
package app.activity.handlers2;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;

import app.server.callbacks.ActivityWebClient;

import strings.StringDecoder;

public final class PageWebViewClient extends ActivityWebClient {
    public final Server_Activity_RO activity;
    public final WebView webView;

    /**
     * activity goes both to the base class and to this class's field, while hostActivity reaches
     * only the base class.
     */
    public PageWebViewClient(Server_Activity_RO activity, Server_Activity_RO hostActivity, WebView webView) {
        super(activity, hostActivity);
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The base class handles the finish first, and only then do the extra load and the hiding
        // happen.
        super.onPageFinished(view, url);
        String nextUrl = StringDecoder.decode(-6849869293736794940L);
        // The web view stored at construction is loaded, not the view passed to this callback. The
        // two differ if this client serves another view.
        webView.loadUrl(nextUrl);
        activity.loadingAnimation.setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
    }
}
