/*
 * Click handler for the episode screen. Action 0 closes the activity. Any other action retries the
 * load only when the active network reports connected; otherwise it shows the offline image and a
 * message in the home layout, which stays visible.
 */
package app.server;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_CM.Activity.Episeod_Activity_CM;

import strings.StringDecoder;

public final class EpisodeRetryListener implements View.OnClickListener {
    public final Episeod_Activity_CM activity;
    public final int action;

    public EpisodeRetryListener(Episeod_Activity_CM activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                activity.finish();
                break;
            default:
                // getActiveNetworkInfo returns null when there is no active network, so null is
                // treated as offline.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(StringDecoder.decode(-6849481196196961084L)))
                        .getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    activity.episodeList.setVisibility(View.GONE);
                    activity.progressAnim.setVisibility(View.VISIBLE);
                    // The home layout is hidden only after loadEpisodes has been called.
                    activity.loadEpisodes();
                    activity.homeLayout.setVisibility(View.GONE);
                } else {
                    activity.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    activity.retryText.setText(StringDecoder.decode(-6849478782425340732L));
                    activity.homeLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
