/*
 * Receives results from the extractors that ResponseCallback starts for one source page, and turns
 * each link it is given into an EpisodeItem on the activity's list. The link callbacks append an
 * item tagged with this callback's message, which ResponseCallback sets to the page URL or to its
 * origin, and then call refreshOnUiThread. onDone and onError only log and post a BackgroundTask
 * to the main thread.
 */
package app.obretec.network;

import android.util.Log;

import com.app.cimacloud.Server_PM.Activity.Server_Activity_PM;
import com.applovin.impl.hu;

import app.data.ErrorReporter;
import app.data.NoticeListener;
import app.data.TextListener;

import app.search.BackgroundTask;

import app.server.callbacks.ViewInflater;

import model.EpisodeItem;

import strings.StringDecoder;

public final class ErrorLogCallback implements ErrorReporter, TextListener, NoticeListener {

    public final Server_Activity_PM activity;
    /**
     * Holds the source page URL or its origin, stored as the last EpisodeItem argument for every
     * link this callback adds.
     */
    public final String message;

    public ErrorLogCallback(Server_Activity_PM activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void onSourceReady(String title, String url) {
        ViewInflater.logAppended(-6849787843976993596L, new StringBuilder(), url, hu.g(-6849787650703465276L, new StringBuilder(), title, StringDecoder.decode(-6849787569099086652L), -6849787762372614972L));
        final Server_Activity_PM activity = this.activity;
        // Each item also carries the activity's qualityTitle, qualityId and sessionToken as they
        // are when the link arrives, not as they were when this callback was created.
        activity.items.add(new EpisodeItem(title, url, activity.qualityTitle, activity.qualityId, activity.sessionToken, message));
        Server_Activity_PM.refreshOnUiThread(activity);
    }

    @Override
    public final void onDone(String message) {
        Log.e(StringDecoder.decode(-6849786254839094076L), StringDecoder.decode(-6849786319263603516L) + message);
        final Server_Activity_PM activity = this.activity;
        // runOnUiThread runs the task on the main thread. The tasks differ only by code: 15 here
        // and 14 in onError.
        activity.runOnUiThread(new BackgroundTask(this, 15));
    }

    @Override
    public final void onError(String message) {
        Log.e(StringDecoder.decode(-6849785185392237372L), StringDecoder.decode(-6849785224046943036L) + message);
        final Server_Activity_PM activity = this.activity;
        activity.runOnUiThread(new BackgroundTask(this, 14));
    }

    @Override
    public final void onMediumQualityLink(String str) {
        Log.d(StringDecoder.decode(-6849786057270598460L), StringDecoder.decode(-6849786121695107900L).concat(str));
        ViewInflater.logText(-6849786211889421116L, "\u062c\u0648\u062f\u0629 \u0645\u062a\u0648\u0633\u0637\u0629", StringDecoder.decode(-6849786147464911676L));
        final Server_Activity_PM activity = this.activity;
        // The link goes first and the fixed label literal second, unlike onSourceReady, which
        // passes title then url.
        activity.items.add(new EpisodeItem(str, "\u062c\u0648\u062f\u0629 \u0645\u062a\u0648\u0633\u0637\u0629", activity.qualityTitle, activity.qualityId, activity.sessionToken, message));
        Server_Activity_PM.refreshOnUiThread(activity);
    }

    @Override
    public final void onSuccess(String str) {
        ViewInflater.logText(-6849785151032499004L, "\u0633\u064a\u0631\u0641\u0631 :  FM", hu.g(-6849785086607989564L, new StringBuilder(), str, StringDecoder.decode(-6849785047953283900L), -6849785112377793340L));
        final Server_Activity_PM activity = this.activity;
        // Follows the same pattern as onMediumQualityLink, with one label literal used both for
        // logging and for the stored item.
        activity.items.add(new EpisodeItem(str, "\u0633\u064a\u0631\u0641\u0631 :  FM", activity.qualityTitle, activity.qualityId, activity.sessionToken, message));
        Server_Activity_PM.refreshOnUiThread(activity);
    }
}
