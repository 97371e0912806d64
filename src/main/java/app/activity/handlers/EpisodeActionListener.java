/*
 * Handles clicks on the episode screen, with the action fixed at construction. Action 0 closes the
 * activity. Any other value checks for an active network connection, then either reloads the
 * episodes or shows the offline retry state.
 */
package app.activity.handlers;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_SO.Activity.Episeod_Activity_SO;

import strings.StringDecoder;

public final class EpisodeActionListener implements android.view.View.OnClickListener {

    public final int action;
    public final Episeod_Activity_SO activity;

    public EpisodeActionListener(Episeod_Activity_SO activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (action) {
            case 0:
                activity.finish();
                break;

            default:
                // Gets the system service by a decoded name and casts it to ConnectivityManager; a
                // null active network counts as offline. When connected, the loading view is shown
                // before loadEpisodes() is called, and the home layout is hidden after it.
                ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(StringDecoder.decode(-6849905195368422204L));
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

                if (isConnected) {
                    activity.loadingView.setVisibility(android.view.View.VISIBLE);
                    activity.loadEpisodes();
                    activity.homeLayout.setVisibility(android.view.View.GONE);
                } else {
                    activity.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    activity.retryText.setText(StringDecoder.decode(-6849903494561372988L));
                    activity.homeLayout.setVisibility(android.view.View.VISIBLE);
                }
                break;
        }
    }
}
