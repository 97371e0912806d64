package sheet;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.Server_Activity_MO;

/**
 * Clicks of Server_Activity_MO. Mode 0 is the back image: it leaves the screen the way the back
 * key does (with the screen's interstitial). Any other mode (1, the retry button that showRetry
 * wires) loads the videos again when a network is connected.
 */
public final class NavClickListener implements View.OnClickListener {
    public final int mode;
    public final Server_Activity_MO activity;

    public NavClickListener(Server_Activity_MO activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Server_Activity_MO activity = this.activity;
        switch (mode) {
            case 0:
                activity.onBackPressed();
                return;
            default: {
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    activity.progressView.setVisibility(View.VISIBLE);
                    Server_Activity_MO.loadVideos(activity);
                    activity.checkLayout.setVisibility(View.GONE);
                    return;
                }
                // Offline: the panel stays with a wifi-off icon and nothing is reloaded.
                activity.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                activity.retryText.setText(R.string.internet);
                activity.checkLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
