package androidx.activity.result;

import com.androidnetworking.error.ANError;
import com.app.cimacloud.Server_CM.Activity.Server_Activity_CM;

import app.callbacks.SelectionCallback;

/**
 * Answer to Server_Activity_CM.sendRequest: the fetched page goes to requestById with the two
 * numbers and the site address the request was made with. A failed fetch adds nothing.
 */
public final class SiteRequestCallback implements SelectionCallback {
    public final Server_Activity_CM activity;
    public final int color;
    public final int type;
    public final String siteUrl;

    public SiteRequestCallback(Server_Activity_CM activity, int color, int type, String siteUrl) {
        this.activity = activity;
        this.color = color;
        this.type = type;
        this.siteUrl = siteUrl;
    }

    @Override
    public final void onUrlSelected(String response) {
        Server_Activity_CM.requestById(this.activity, response, this.color, this.type, this.siteUrl);
    }

    @Override
    public final void onEpisodeSelected(ANError error) {
    }
}
