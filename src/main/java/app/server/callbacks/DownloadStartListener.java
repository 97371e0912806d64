/*
 * Handles a WebView download start by loading the download's URL into the ActivityWebClient it was
 * built with. Every mode takes the same path, and the user agent, content disposition, MIME type
 * and length are never read.
 */
package app.server.callbacks;

import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

public final class DownloadStartListener implements DownloadListener {
    public final WebViewClient client;

    public final int mode;

    public DownloadStartListener(ActivityWebClient activityWebClient, int i4) {
        this.mode = i4;
        this.client = activityWebClient;
    }

    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        int i4 = this.mode;
        WebViewClient webViewClient = this.client;
        // All six branches call loadUrl with the URL. The field is typed WebViewClient, but the
        // constructor only accepts an ActivityWebClient, so the casts back to that type always
        // hold.
        switch (i4) {
            case 0:
                ((ActivityWebClient) webViewClient).loadUrl(str);
                return;
            case 1:
                ((ActivityWebClient) webViewClient).loadUrl(str);
                return;
            case 2:
                ((ActivityWebClient) webViewClient).loadUrl(str);
                return;
            case 3:
                ((ActivityWebClient) webViewClient).loadUrl(str);
                return;
            case 4:
                ((ActivityWebClient) webViewClient).loadUrl(str);
                return;
            default:
                ((ActivityWebClient) webViewClient).loadUrl(str);
                return;
        }
    }
}
