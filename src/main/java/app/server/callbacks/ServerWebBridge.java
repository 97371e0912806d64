package app.server.callbacks;

import android.webkit.JavascriptInterface;

import com.app.cimacloud.Server_BO.Activity.Server_Activity_BO;

// Exposed to the page's JavaScript; hands the page HTML to the activity on the
// UI thread.
public final class ServerWebBridge
{
    public final Server_Activity_BO boActivity;
    public final Server_Activity_BO activity;

    public ServerWebBridge(Server_Activity_BO boActivity, Server_Activity_BO activity)
    {
        this.boActivity = boActivity;
        this.activity = activity;
    }

    /**
     * Runs on a JavaScript thread, not the UI thread, so the HTML is posted to the activity's UI
     * thread before loading.
     */
    @JavascriptInterface
    public void showHTML(String html)
    {
        activity.runOnUiThread(() -> activity.loadHtml(html));
    }
}
