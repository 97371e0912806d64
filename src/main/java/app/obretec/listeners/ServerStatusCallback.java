/*
 * Listener bundle for the server activity covering six interfaces. Found links become EpisodeItems
 * on the activity's items list, each carrying the activity's title fields and this callback's tag,
 * and each followed by showLoadingDone. Several handlers replace the incoming label with a fixed
 * literal name. onError logs and then posts a BackgroundTask with code 19 through runOnUiThread,
 * while onDone changes the progress bar directly. mode only picks the log strings in onStart.
 */
package app.obretec.listeners;

import android.view.View;
import android.util.Log;

import com.app.cimacloud.Server_DS.Activity.Server_Activity_DS;
import com.applovin.impl.hu;

import app.data.DataListener;
import callbacks.FailureListener;
import app.data.HideListener;
import app.data.MessageListener;
import app.data.PairListener;
import app.data.TextListener;
import model.EpisodeItem;
import output.PrintHelper;
import strings.StringDecoder;
import app.server.BackgroundTask;

import java.util.ArrayList;

public final class ServerStatusCallback implements PairListener, DataListener, MessageListener, HideListener, FailureListener, TextListener {
    public final int mode;
    public final Server_Activity_DS activity;
    public final String tag;

    public ServerStatusCallback(Server_Activity_DS activity, String tag, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onStart() {
        switch (this.mode) {
            case 0:
                Log.d(StringDecoder.decode(-6849553029524986684L), StringDecoder.decode(-6849553055294790460L));
                return;
            default:
                Log.d(StringDecoder.decode(-6849554060317137724L), StringDecoder.decode(-6849554086086941500L));
                return;
        }
    }

    @Override
    public final void onVideoFound(String label, String url) {
        Log.d(StringDecoder.decode(-6849553995892628284L), url);
        Server_Activity_DS activity = this.activity;
        // The label argument is unused; each item gets the same fixed name.
        activity.items.add(new EpisodeItem(url, "\u0633\u064a\u0631\u0641\u0631 :  BG", activity.toolbarTitle, activity.extraLabel, activity.extraDetail, this.tag));
        Server_Activity_DS.showLoadingDone(activity);
    }

    @Override
    public final void onLinksFound(ArrayList urls, ArrayList names) {
        // There is no fallback name here, so names must hold at least as many entries as urls.
        // Example: two urls and one name add the first item, then names.get throws at i = 1.
        for (int i = 0; i < urls.size(); i++) {
            String url = (String) urls.get(i);
            String name = (String) names.get(i);
            Log.d(StringDecoder.decode(-6849552956510542652L), url);
            Server_Activity_DS activity = this.activity;
            activity.items.add(new EpisodeItem(url, name, activity.toolbarTitle, activity.extraLabel, activity.extraDetail, this.tag));
            // Runs once per link, after each addition.
            Server_Activity_DS.showLoadingDone(activity);
        }
    }

    @Override
    public final void onSourceFound(String url, String name) {
        String prefix = StringDecoder.decode(-6849557212823132988L);
        String line = hu.g(-6849557294427511612L, new StringBuilder(), url, prefix, -6849557406096661308L);
        hu.o(-6849557487701039932L, new StringBuilder(), name, line);
        Server_Activity_DS activity = this.activity;
        activity.items.add(new EpisodeItem(url, name, activity.toolbarTitle, activity.extraLabel, activity.extraDetail, this.tag));
        Server_Activity_DS.showLoadingDone(activity);
    }

    @Override
    public final void onSuccess(String url) {
        String prefix = StringDecoder.decode(-6849555662339939132L);
        // The same fixed name goes into the printed line and the stored item.
        PrintHelper.printJoined(-6849555894268173116L, "\u0633\u064a\u0631\u0641\u0631 : TP", hu.g(-6849555743944317756L, new StringBuilder(), url, prefix, -6849555812663794492L));
        Server_Activity_DS activity = this.activity;
        activity.items.add(new EpisodeItem(url, "\u0633\u064a\u0631\u0641\u0631 : TP", activity.toolbarTitle, activity.extraLabel, activity.extraDetail, this.tag));
        Server_Activity_DS.showLoadingDone(activity);
    }

    @Override
    public final void onError(String message) {
        Log.e(StringDecoder.decode(-6849568298133723964L), StringDecoder.decode(-6849568336788429628L) + message);
        // The UI-side handling is posted with runOnUiThread, so onError may arrive on a background
        // thread.
        BackgroundTask backgroundTask = new BackgroundTask(this, 19);
        this.activity.runOnUiThread(backgroundTask);
    }

    /**
     * The progress bar is touched directly here, unlike onError, so this must arrive on the main
     * thread.
     */
    @Override
    public final void onDone(String message) {
        String prefix = StringDecoder.decode(-6849555932922878780L);
        hu.o(-6849556014527257404L, new StringBuilder(), message, prefix);
        this.activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onLinkReady(String url) {
        String prefix = StringDecoder.decode(-6849568160694770492L);
        // The same fixed name is printed and stored. showLoadingDone follows the single addition
        // as in the other handlers.
        PrintHelper.printJoined(-6849568263773985596L, "\u0633\u064a\u0631\u0641\u0631 :  FM", hu.g(-6849568199349476156L, new StringBuilder(), url, prefix, -6849568225119279932L));
        Server_Activity_DS activity = this.activity;
        activity.items.add(new EpisodeItem(url, "\u0633\u064a\u0631\u0641\u0631 :  FM", activity.toolbarTitle, activity.extraLabel, activity.extraDetail, this.tag));
        Server_Activity_DS.showLoadingDone(activity);
    }
}
