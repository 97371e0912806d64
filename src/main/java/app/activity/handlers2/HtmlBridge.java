/*
 * Gives JavaScript in a WebView one entry point, showHTML, which passes the page text to a
 * ResultDispatcher of kind 6 on the activity's UI thread.
 */
package app.activity.handlers2;

import android.webkit.JavascriptInterface;

import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;

public final class HtmlBridge {
    public final Server_Activity_RO parentActivity;
    public final Server_Activity_RO activity;

    public HtmlBridge(Server_Activity_RO activity, Server_Activity_RO parentActivity) {
        this.parentActivity = activity;
        this.activity = parentActivity;
    }

    @JavascriptInterface
    public void showHTML(String html) {
        // Android calls JavascriptInterface methods on a background thread, so the work is posted
        // with runOnUiThread and not run here.
        activity.runOnUiThread(new ResultDispatcher(this, html, 6));
    }
}
