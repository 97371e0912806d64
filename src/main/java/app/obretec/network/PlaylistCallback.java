/*
 * Adds video links for one source page to the activity's list, either one at a time or as a batch
 * of url/label pairs, and calls refreshOnUiThread after each item. ResponseCallback builds it with
 * the page origin as its message and hands it to ViewBridge.
 */
package app.obretec.network;

import android.util.Log;

import com.app.cimacloud.Server_PM.Activity.Server_Activity_PM;
import com.applovin.impl.hu;

import app.data.PairListener;
import app.data.ListListener;

import app.server.callbacks.ViewInflater;

import model.EpisodeItem;

import strings.StringDecoder;

import java.util.ArrayList;

public final class PlaylistCallback implements PairListener, ListListener {
    public final Server_Activity_PM activity;
    public final String message;

    public PlaylistCallback(Server_Activity_PM activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    public final void onLinkFound(String title, String url) {
        ViewInflater.logAppended(-6849787457429936956L, new StringBuilder(), title, StringDecoder.decode(-6849787401595362108L));
        final Server_Activity_PM activity = this.activity;
        activity.items.add(new EpisodeItem(title, url, activity.qualityTitle, activity.qualityId, activity.sessionToken, message));
        Server_Activity_PM.refreshOnUiThread(activity);
    }

    /**
     * Each element must hold at least two entries or indexing throws. The refresh runs once per
     * element, so a batch of three adds three items and requests three refreshes. An empty list
     * adds nothing.
     */
    public final void onLinksFound(ArrayList videos) {
        // Each entry holds the video URL and its quality label
        for (String[] video : (ArrayList<String[]>) videos) {
            String videoUrl = video[0];
            String qualityLabel = video[1];
            Log.d(StringDecoder.decode(-6849785894061841212L), StringDecoder.decode(-6849785915536677692L) + videoUrl +
                    StringDecoder.decode(-6849785945601448764L) + qualityLabel);
            final Server_Activity_PM activity = this.activity;
            activity.items.add(new EpisodeItem(videoUrl, qualityLabel, activity.qualityTitle, activity.qualityId, activity.sessionToken, message));
            Server_Activity_PM.refreshOnUiThread(activity);
        }
    }

    @Override
    public final void onResult(String str) {
        // Only passes the result to hu.o; no item is added.
        hu.o(-6849786022910860092L, new StringBuilder(), str, StringDecoder.decode(-6849786001436023612L));
    }
}
