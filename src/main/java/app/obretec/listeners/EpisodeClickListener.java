/*
 * Handles taps on two controls of the episode screen, chosen by an action id fixed at
 * construction. Id 0 closes the activity. Any other id runs the retry path, which checks the
 * active network and then either restarts loading or puts the offline notice into the retry
 * layout.
 */
package app.obretec.listeners;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_DS.Activity.Episeod_Activity_DS;

import strings.StringDecoder;

public final class EpisodeClickListener implements View.OnClickListener {
    /**
     * 0 selects finish. Any other value, such as the 1 that EpisodeUiUpdater passes, selects the
     * retry branch.
     */
    public final int actionId;
    public final Episeod_Activity_DS activity;

    public EpisodeClickListener(Episeod_Activity_DS activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i = this.actionId;
        Episeod_Activity_DS activity = this.activity;
        switch (i) {
            case 0:
                activity.finish();
                break;
            default:
                // Retry: reload the episodes when online, otherwise show the offline notice
                boolean isConnected;
                ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(StringDecoder.decode(-6849543778165431100L));
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // A null active network means no network at all, so both null and a present but
                // unconnected network count as offline.
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                    isConnected = false;
                } else {
                    isConnected = true;
                }
                if (isConnected) {
                    // The list is hidden and the loading view shown before loadEpisodes is called,
                    // so the screen shows progress rather than stale items while loading runs.
                    activity.episodeList.setVisibility(View.GONE);
                    activity.loadingAnimation.setVisibility(View.VISIBLE);
                    activity.loadEpisodes();
                    activity.homeLayout.setVisibility(View.GONE);
                    break;
                } else {
                    activity.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    activity.retryText.setText(StringDecoder.decode(-6849542687243737916L));
                    activity.homeLayout.setVisibility(View.VISIBLE);
                    break;
                }
        }
    }
}
