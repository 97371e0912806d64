/*
 * WebViewClient subclass used by WebLoadRunnable's hidden WebView: after the superclass handles
 * each finished page, it loads a string from StringDecoder into the same WebView and hides the
 * activity's progress bar. The page-started and error callbacks only defer to ActivityWebClient.
 */
package app.obretec.scrape;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.app.cimacloud.Server_SV.Activity.Server_Activity_SV;

import app.server.callbacks.ActivityWebClient;
import strings.StringDecoder;

public final class WebPageClient extends ActivityWebClient {

    public final Server_Activity_SV activity3;
    public final WebView webView;

    /**
     * The first activity goes to the superclass and is also kept as activity3; the second goes
     * only to the superclass.
     */
    public WebPageClient(Server_Activity_SV activity ,  Server_Activity_SV activity2,WebView webView) {
        super(activity, activity2);
        this.webView = webView;
        this.activity3 = activity;
    }


    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The superclass runs first, so its handling of the finished page comes before the extra
        // load below.
        super.onPageFinished(view, url);

        String script = StringDecoder.decode(-6848858361514531644L);
        // Uses the stored webView field rather than the view argument; for the WebView this client
        // is attached to in WebLoadRunnable, they are the same object.
        webView.loadUrl(script);

        // عند اكتمال التحميل، قم بإخفاء شريط التقدم
        activity3.progressBar.setVisibility(View.GONE);
    }


    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);

    }
}
