/*
 * Handles clicks on the episode screen, with the mode given at construction choosing the action.
 * Mode 0 closes the activity. Any other mode is a retry: it checks for a connected network, then
 * either reloads episodes behind a loading animation or shows the offline image and message on the
 * home layout.
 */
package app.activity.handlers2;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_RO.Activity.Episeod_Activity_RO;

import strings.StringDecoder;

public final class EpisodeRetryClickListener implements View.OnClickListener {
    private final Episeod_Activity_RO activity;
    /**
     * Chooses the branch in onClick: 0 finishes the activity, and every other value runs the retry
     * path.
     */
    private final int mode;

    public EpisodeRetryClickListener(Episeod_Activity_RO activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                activity.finish();
                break;

            default:
                ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(
                        StringDecoder.decode(-6849831708477987644L)
                );
                NetworkInfo ni = cm.getActiveNetworkInfo();
                // A null NetworkInfo means there is no active network, so it counts as
                // disconnected, the same as a network that is not connected.
                boolean connected = ni != null && ni.isConnected();

                if (connected) {
                    // The loading animation is shown before loadEpisodes starts, and the home
                    // layout is hidden so the retry view does not sit over the reloaded content.
                    activity.loadingAnimation.setVisibility(View.VISIBLE);
                    activity.loadEpisodes();
                    activity.homeLayout.setVisibility(View.GONE);
                } else {
                    activity.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    activity.retryText.setText(StringDecoder.decode(-6849830325498518332L));
                    activity.homeLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
