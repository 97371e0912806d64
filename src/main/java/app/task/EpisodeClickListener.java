/*
 * Reacts to taps on the episode screen by reading the action code fixed at construction and
 * driving the activity's views directly. The retry path checks the active network. It then either
 * starts a reload with the list hidden behind a progress animation, or swaps the retry layout to
 * an offline icon and message.
 */
package app.task;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_FO.Activity.Episeod_Activity_FO;

import strings.StringDecoder;

/**
 * Click handler for the episode screen: action 0 closes the screen, any other
 * action retries loading when a network connection is available.
 */
public final class EpisodeClickListener implements View.OnClickListener {

    public final int action;
    public final Episeod_Activity_FO activity;

    public EpisodeClickListener(Episeod_Activity_FO activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            default:
                // getActiveNetworkInfo returns null when no network is active, which the next
                // check treats the same as a disconnected network.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(StringDecoder.decode(-6849585323384085308L)))
                        .getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    // The list is hidden and progress shown before loadEpisodes starts, and the
                    // retry layout is hidden after it.
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.progressAnim.setVisibility(View.VISIBLE);
                    activity.loadEpisodes();
                    activity.homeLayout.setVisibility(View.GONE);
                } else {
                    activity.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    activity.retryText.setText(StringDecoder.decode(-6849583163015535420L));
                    activity.homeLayout.setVisibility(View.VISIBLE);
                }
        }
    }
}
