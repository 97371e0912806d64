package app.obretec.scrape;

import android.util.Log;

import com.app.cimacloud.Server_SV.Activity.Server_Activity_SV;

import app.data.LinkCallback;
import app.data.PairResultCallback;
import app.model.ServerEntry;
import resolvers.HostLinkListener;

/**
 * Receives the links the SV server screen's loaders find and adds each one to the activity's
 * server list. The mode names the loader that created this listener: 1 e_2.E (sourceLabel is the
 * page's host), 2 m3_2 type 7 (Hd1 page), 3 RemoteClient.fetchItems, 4 ResponseParser
 * .parseWithHost, 6 RemoteClient.fetchList, 7 DetailRequest kind 5 (packed file script), 8 m3_2
 * type 9 (player page).
 */
public final class ListHolder implements PairResultCallback, HostLinkListener, LinkCallback {

    private static final String TAG = "ListHolder";

    public final int mode;
    public final Server_Activity_SV activity;
    public final String sourceLabel;

    public ListHolder(Server_Activity_SV activity, String sourceLabel, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.sourceLabel = sourceLabel;
    }

    /** A link with the server name the loader gave it. */
    @Override
    public void onPairReceived(String url, String name) {
        Log.d(TAG, url);
        activity.items.add(new ServerEntry(url, name, activity.quality, activity.title, activity.extra, sourceLabel));
        Server_Activity_SV.hideError(activity);
    }

    /** The file link of an Hd1 page. */
    @Override
    public void onResult(String url) {
        Log.d(TAG, url);
        activity.items.add(new ServerEntry(url, "\u0633\u064a\u0631\u0641\u0631 : HD1", activity.quality, activity.title, activity.extra, sourceLabel));
        Server_Activity_SV.hideError(activity);
    }

    /** The file link unpacked from a page's packed player script. */
    @Override
    public void onLinkFound(String url) {
        Log.d(TAG, url);
        activity.items.add(new ServerEntry(url, "\u0633\u064a\u0631\u0641\u0631 : FF", activity.quality, activity.title, activity.extra, sourceLabel));
        Server_Activity_SV.hideError(activity);
    }

    /** No link was found or the request failed; the list is left as it is. */
    @Override
    public void onError(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
