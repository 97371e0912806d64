/*
 * JavaScript bridge for a WebView: page script calls showHTML with markup, and a ResponseHandler
 * built from that markup runs on the host activity's UI thread.
 */
package app.server.ui3;

import android.webkit.JavascriptInterface;

import com.app.cimacloud.Server_FS.Activity.Server_Activity_FS;

import app.home2.ResponseHandler;

public final class HtmlBridge {
    public final Server_Activity_FS primary;
    public final Server_Activity_FS context;

    public HtmlBridge(Server_Activity_FS fs, Server_Activity_FS host) {
        this.primary = fs;
        this.context = host;
    }

    @JavascriptInterface
    public void showHTML(String html) {
        // JavascriptInterface methods are not called on the UI thread, so view work is posted
        // through runOnUiThread. The handler gets this bridge, the markup and the code 22.
        ResponseHandler handler = new ResponseHandler(this, html, 22);
        this.context.runOnUiThread(handler);
    }
}
