/*
 * Turns extractor results for one source page into EpisodeItems on the activity's list, calling
 * refreshOnUiThread after each one. The mode field affects only onError. ResponseCallback creates
 * mode 0 for ResponseParser and modes 1 and 2 for ScraperHelper.
 */
package app.obretec.network;

import android.util.Log;

import com.app.cimacloud.Server_PM.Activity.Server_Activity_PM;
import com.applovin.impl.hu;

import app.data.ErrorListener;
import app.data.VidtubeListener;
import app.data.ResultCallback;

import app.server.callbacks.ViewInflater;

import model.EpisodeItem;

import strings.StringDecoder;

public final class NotifyCallback implements ErrorListener, VidtubeListener, ResultCallback {
    /**
     * 0 makes onError log through Log.e; any other value routes it through hu.o.
     */
    public final int mode;
    public final Server_Activity_PM activity;
    /**
     * Holds the source page URL or its origin, attached to every item added here.
     */
    public final String message;

    public NotifyCallback(Server_Activity_PM activity, String message, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void onSourceReady(String title, String url) {
        ViewInflater.logAppended(-6849787272746343228L, new StringBuilder(), title, StringDecoder.decode(-6849787191141964604L));
        final Server_Activity_PM activity = this.activity;
        // Only the title is passed to logAppended; the url goes into the item.
        activity.items.add(new EpisodeItem(title, url, activity.qualityTitle, activity.qualityId, activity.sessionToken, message));
        Server_Activity_PM.refreshOnUiThread(activity);
    }

    @Override
    public final void onDirectLink(String url) {
        // The decoded label becomes the item's second value and the URL its first, the reverse of
        // onSourceReady's title-then-url order.
        String label = StringDecoder.decode(-6849785713673214780L);
        System.out.println(StringDecoder.decode(-6849785760917855036L).concat(url));
        final Server_Activity_PM activity = this.activity;
        activity.items.add(new EpisodeItem(url, label, activity.qualityTitle, activity.qualityId, activity.sessionToken, message));
        Server_Activity_PM.refreshOnUiThread(activity);
    }

    @Override
    public final void onServerLink(String url) {
        // The builder starts pre-filled with the same label literal that the item stores.
        ViewInflater.logAppended(-6849788569826466620L, new StringBuilder("\u0633\u064a\u0631\u0641\u0631 : FN"), url, StringDecoder.decode(-6849788526876793660L));
        final Server_Activity_PM activity = this.activity;
        activity.items.add(new EpisodeItem(url, "\u0633\u064a\u0631\u0641\u0631 : FN", activity.qualityTitle, activity.qualityId, activity.sessionToken, message));
        Server_Activity_PM.refreshOnUiThread(activity);
    }

    @Override
    public final void onError(String message) {
        switch (mode) {
            case 0:
                Log.e(StringDecoder.decode(-6849785838227266364L), message);
                break;
            default:
                hu.o(-6849788651430845244L, new StringBuilder(), message, StringDecoder.decode(-6849788608481172284L));
                break;
        }
    }
}
