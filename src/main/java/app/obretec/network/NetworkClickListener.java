/*
 * Handles clicks on the episode screen, where the action code chooses between closing the screen
 * and retrying the episode load. The retry path checks connectivity first. When connected, it
 * hides the list, shows the progress bar, starts loading and hides the retry panel. Otherwise it
 * puts the offline image and message into the retry panel and shows it.
 */
package app.obretec.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_PM.Activity.Episeod_Activity_PM;

import strings.StringDecoder;

public final class NetworkClickListener implements View.OnClickListener {
    public final int action;
    public final Episeod_Activity_PM activity;

    public NetworkClickListener(Episeod_Activity_PM episeod_Activity_PM, int i) {
        this.action = i;
        this.activity = episeod_Activity_PM;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Episeod_Activity_PM activity = this.activity;

        switch (i) {
            case 0:
                activity.finish();
                return;

            default:
                ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(StringDecoder.decode(-6849762782842821436L));
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                // getActiveNetworkInfo returns null when there is no default network, so the null
                // test must come before isConnected.
                boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

                if (isConnected) {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.progressBar.setVisibility(View.VISIBLE);
                    activity.loadEpisodes();
                    activity.homeLayout.setVisibility(View.GONE);
                } else {
                    activity.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    activity.retryText_eps.setText(StringDecoder.decode(-6849760081308392252L));
                    activity.homeLayout.setVisibility(View.VISIBLE);
                }

                return;
        }
    }
}
