/*
 * Object exposed to page JavaScript. When a page calls showHTML with a string, the string goes to
 * an ActionRunnable with code 4, which runs on the activity's UI thread, because JavaScript
 * interface calls arrive on a background thread.
 */
package app.activity.handlers;

import android.webkit.JavascriptInterface;

import com.app.cimacloud.Server_SO.Activity.Server_Activity_SO;

public final class ScriptBridge {
    public final Server_Activity_SO activity;

    public final Server_Activity_SO owner;

    public ScriptBridge(Server_Activity_SO activity2, Server_Activity_SO activity3) {
        owner = activity2;
        activity = activity3;
    }

    @JavascriptInterface
    public void showHTML(String str) {
        ActionRunnable wrapper = new ActionRunnable(this, str, 4);
        activity.runOnUiThread(wrapper);
    }
}
