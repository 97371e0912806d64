package app.ui.sheet;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.Episeod_Activity_MO;

/**
 * Retry button of Episeod_Activity_MO's failure panel (mode 1): asks for the episodes again when a
 * network is connected, otherwise keeps the panel with a wifi-off icon.
 */
public final class EpisodeClickListener implements View.OnClickListener {
    public final int mode;
    public final Episeod_Activity_MO activity;

    public EpisodeClickListener(Episeod_Activity_MO activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Episeod_Activity_MO activity = this.activity;
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            activity.errorLayout.setVisibility(View.GONE);
            activity.loadEpisodes();
            return;
        }
        activity.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
        activity.retryText.setText(R.string.internet);
        activity.errorLayout.setVisibility(View.VISIBLE);
    }
}
