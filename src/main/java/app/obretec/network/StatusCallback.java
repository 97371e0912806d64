/*
 * Receives links from the file-host extractors, HostChecker and RemoteClient for one source page.
 * Each link is appended as an EpisodeItem tagged with that page URL, followed by a call to
 * refreshOnUiThread. Errors are only logged.
 */
package app.obretec.network;

import android.util.Log;

import com.app.cimacloud.Server_PM.Activity.Server_Activity_PM;
import com.applovin.impl.hu;

import app.data.StringResponseCallback;
import app.data.ResponseListener;
import app.data.EventListener;

import app.server.callbacks.ViewInflater;

import model.EpisodeItem;

import strings.StringDecoder;

public final class StatusCallback implements StringResponseCallback, ResponseListener, EventListener {
    public final Server_Activity_PM activity;
    /**
     * Holds the page URL passed by ResponseCallback; it is stored as the last value of every item
     * this callback adds.
     */
    public final String message;

    public StatusCallback(Server_Activity_PM activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void onSourceReady(String title, String url) {
        // Only the title reaches logAppended; the url is kept for the item.
        ViewInflater.logAppended(-6849788393732807484L, new StringBuilder(), title, StringDecoder.decode(-6849788350783134524L));
        final Server_Activity_PM activity = this.activity;
        activity.items.add(new EpisodeItem(title, url, activity.qualityTitle, activity.qualityId, activity.sessionToken, message));
        Server_Activity_PM.refreshOnUiThread(activity);
    }

    @Override
    public final void onVideoFound(String str, String str2) {
        // str2 is never read; the item gets str as its link and the label literal as its second
        // value.
        ViewInflater.logText(-6849786929148959548L, "\u0633\u064a\u0631\u0641\u0631 :  DO", hu.g(-6849786787415038780L, new StringBuilder(), str, StringDecoder.decode(-6849786740170398524L), -6849786881904319292L));
        final Server_Activity_PM activity = this.activity;
        activity.items.add(new EpisodeItem(str, "\u0633\u064a\u0631\u0641\u0631 :  DO", activity.qualityTitle, activity.qualityId, activity.sessionToken, message));
        Server_Activity_PM.refreshOnUiThread(activity);
    }

    @Override
    public final void onSuccess(String url) {
        // The label is decoded on every call, and the URL goes first, the reverse of
        // onSourceReady's title-then-url order.
        String label = StringDecoder.decode(-6849785507514784572L);
        System.out.println(StringDecoder.decode(-6849785554759424828L).concat(url));
        final Server_Activity_PM activity = this.activity;
        activity.items.add(new EpisodeItem(url, label, activity.qualityTitle, activity.qualityId, activity.sessionToken, message));
        Server_Activity_PM.refreshOnUiThread(activity);
    }

    @Override
    public final void onError(String message) {
        // On error no item is added and no refresh runs.
        Log.e(StringDecoder.decode(-6849785644953738044L), message);
    }
}
