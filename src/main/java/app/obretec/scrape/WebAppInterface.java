package app.obretec.scrape;

import android.webkit.JavascriptInterface;

import com.app.cimacloud.Server_SV.Activity.Server_Activity_SV;

import app.activity.handlers.ActionRunnable;

/** Exposed to the SV page's JavaScript; hands the page's server list to the activity. */
public final class WebAppInterface {
    public final Server_Activity_SV primary;
    public final Server_Activity_SV activity;

    public WebAppInterface(Server_Activity_SV primary, Server_Activity_SV activity) {
        this.primary = primary;
        this.activity = activity;
    }

    /**
     * WebView calls this on a background thread, so the text is handed to the UI thread with
     * code 22, which parses it as a JSON array of servers.
     */
    @JavascriptInterface
    public void showHTML(String html) {
        this.activity.runOnUiThread(new ActionRunnable(this, html, 22));
    }
}
