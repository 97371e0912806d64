/*
 * Collects links for one source page from several extractor callback interfaces and appends each
 * as an EpisodeItem tagged with that page URL. Single-link callbacks add one item and call
 * refreshOnUiThread, while the list callback adds only its first entry. onDone posts
 * BackgroundTask code 16 to the main thread, and onError hides the progress animation.
 */
package app.obretec.network;

import android.util.Log;
import android.view.View;

import com.app.cimacloud.Server_PM.Activity.Server_Activity_PM;
import com.applovin.impl.hu;

import app.data.ApiConfig;
import app.data.MessageListener;
import app.data.HideListener;
import app.data.TextListener;

import app.search.BackgroundTask;

import app.server.callbacks.ViewInflater;

import model.EpisodeItem;

import strings.StringDecoder;

import java.util.ArrayList;

public final class ListResultCallback implements ApiConfig, MessageListener, HideListener, TextListener {
    public final Server_Activity_PM activity;
    /**
     * Holds the page URL passed in by ResponseCallback; it tags every item this callback adds.
     */
    public final String message;

    public ListResultCallback(Server_Activity_PM activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    public final void onLinkFound(String title, String url) {
        ViewInflater.logAppended(-6849788234819017532L, new StringBuilder(), url, hu.g(-6849788041545489212L, new StringBuilder(), title,
                StringDecoder.decode(-6849787959941110588L), -6849788153214638908L));
        final Server_Activity_PM activity = this.activity;
        activity.items.add(new EpisodeItem(title, url, activity.qualityTitle, activity.qualityId, activity.sessionToken, message));
        Server_Activity_PM.refreshOnUiThread(activity);
    }

    /**
     * Every entry is passed to ViewInflater.logAppended, but only the first becomes an item. For
     * example, a list of three URLs yields one EpisodeItem carrying a fixed decoded label. An
     * empty list adds nothing and skips the refresh. The cast is unchecked, so a non-String
     * element throws ClassCastException inside the loop.
     */
    public final void onLinksFound(ArrayList text) {
        for (String item : (ArrayList<String>) text)
            ViewInflater.logAppended(-6849785305651321660L, new StringBuilder(), item, StringDecoder.decode(-6849785258406681404L));
        if (!text.isEmpty()) {
            String h = (String) text.get(0);
            final Server_Activity_PM activity = this.activity;
            activity.items.add(new EpisodeItem(h, StringDecoder.decode(-6849785378665765692L), activity.qualityTitle, activity.qualityId, activity.sessionToken, message));
            Server_Activity_PM.refreshOnUiThread(activity);
        }
    }

    @Override
    public final void onSuccess(String str) {
        ViewInflater.logText(-6849786585551575868L, "\u0633\u064a\u0631\u0641\u0631 : TP", hu.g(-6849786435227720508L, new StringBuilder(), str, StringDecoder.decode(-6849786353623341884L), -6849786503947197244L));
        final Server_Activity_PM activity = this.activity;
        // The label literal is both logged and stored as the item's second value, with the link
        // first.
        activity.items.add(new EpisodeItem(str, "\u0633\u064a\u0631\u0641\u0631 : TP", activity.qualityTitle, activity.qualityId, activity.sessionToken, message));
        Server_Activity_PM.refreshOnUiThread(activity);
    }

    @Override
    public final void onDone(String message) {
        Log.e(StringDecoder.decode(-6849786624206281532L), StringDecoder.decode(-6849786705810660156L) + message);
        final Server_Activity_PM activity = this.activity;
        activity.runOnUiThread(new BackgroundTask(this, 16));
    }

    @Override
    public final void onError(String str) {
        hu.o(-6849785473155046204L, new StringBuilder(), str, StringDecoder.decode(-6849785425910405948L));
        // Only hides the progress animation; no item is added and no refresh is requested.
        activity.progressAnimation.setVisibility(View.GONE);
    }
}
