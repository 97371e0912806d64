/*
 * WebViewClient that, when a page finishes loading, runs the base handling and then loads a
 * decoded address chosen by mode into the same WebView. Modes 0 to 3 each have their own address,
 * and every other mode shares a fifth.
 */
package app.server.callbacks;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import strings.StringDecoder;

public final class PageFinishedLoader extends WebViewClient {
    public final int mode;
    public final Object target;

    public PageFinishedLoader(Object obj, int i4) {
        this.mode = i4;
        this.target = obj;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        // Each branch loads into the view passed to the callback rather than a stored one, so one
        // instance can serve any WebView it is attached to.
        switch (this.mode) {
            case 0:
                super.onPageFinished(webView, str);
                webView.loadUrl(
                        StringDecoder.decode(
                                -6849454262457047868L));
                return;
            case 1:
                super.onPageFinished(webView, str);
                webView.loadUrl(
                        StringDecoder.decode(
                                -6849623204995636028L));
                return;
            case 2:
                super.onPageFinished(webView, str);
                webView.loadUrl(
                        StringDecoder.decode(
                                -6849869663103982396L));
                return;
            case 3:
                super.onPageFinished(webView, str);
                webView.loadUrl(
                        StringDecoder.decode(
                                -6849927228550650684L));
                return;
            default:
                super.onPageFinished(webView, str);
                webView.loadUrl(
                        StringDecoder.decode(
                                -6848858730881719100L));
                return;
        }
    }
}
