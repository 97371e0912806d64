/*
 * Client for the server screen's WebView, built on ActivityWebClient. After each page load it runs
 * the parent's handling, loads a decoded address into the WebView captured at construction, and
 * hides the activity's progress bar. The page-started and error callbacks only forward to the
 * parent.
 */
package app.server.callbacks;

import android.view.View;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.app.cimacloud.Server_BO.Activity.Server_Activity_BO;

import strings.StringDecoder;

public final class ServerWebViewClient extends ActivityWebClient {
    public final Server_Activity_BO serverActivity;
    public final WebView webView;

    public ServerWebViewClient(Server_Activity_BO server_Activity_BO,
                               Server_Activity_BO server_Activity_BO2, WebView webView) {
        super(server_Activity_BO, server_Activity_BO2);
        this.serverActivity = server_Activity_BO;
        this.webView = webView;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // The address is loaded into the stored webView, not the view passed to the callback, so
        // it always goes to the captured view.
        this.webView.loadUrl(
                StringDecoder.decode(
                        -6849453893089860412L));
        this.serverActivity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest,
                                      WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }
}
