package app.obretec.network;

import android.util.Log;

import com.app.cimacloud.Server_PM.Activity.Server_Activity_PM;

import app.data.PairResultCallback;

import model.EpisodeItem;

/**
 * Adds the direct link found on a player page, with its server label, to the PM screen's list.
 * Each item is tagged with the page link it came from.
 */
public final class LinkResultHandler implements PairResultCallback {
    public final Server_Activity_PM activity;
    public final String message;

    public LinkResultHandler(Server_Activity_PM activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void onPairReceived(String url, String label) {
        final Server_Activity_PM activity = this.activity;
        activity.items.add(new EpisodeItem(url, label, activity.qualityTitle, activity.qualityId, activity.sessionToken, message));
        Server_Activity_PM.refreshOnUiThread(activity);
    }

    @Override
    public final void onError(String errorMessage) {
        // Errors are only logged. No item is added, and the progress indicator is left as it is.
        Log.e("LinkResultHandler", String.valueOf(errorMessage));
    }
}
