/*
 * Click handler for the episode screen. Mode 0 closes the activity; any other mode acts as a retry
 * that first checks the active network and then either reloads episodes or shows an offline panel.
 * On reload it hides the episode list and shows the loading animation before the fetch starts,
 * then hides the home layout that holds the retry controls.
 */
package app.server.callbacks;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_BO.Activity.Episeod_Activity_BO;

import strings.StringDecoder;

public final class EpisodeClickListener implements View.OnClickListener {
    public final int mode;
    public final Episeod_Activity_BO activity;

    public EpisodeClickListener(Episeod_Activity_BO episeod_Activity_BO, int i4) {
        this.mode = i4;
        this.activity = episeod_Activity_BO;
    }

    @Override
    public final void onClick(View view) {
        int i4 = this.mode;
        Episeod_Activity_BO episeod_Activity_BO = this.activity;
        switch (i4) {
            case 0:
                episeod_Activity_BO.finish();
                return;
            default:
                episeod_Activity_BO.getClass();
                // The service name comes from StringDecoder and the result is cast to
                // ConnectivityManager. getActiveNetworkInfo returns null when no network is
                // active, and the check below treats that the same as disconnected.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) episeod_Activity_BO.getSystemService(
                        StringDecoder.decode(
                                -6849413404433161020L))).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    episeod_Activity_BO.episodeList.setVisibility(View.GONE);
                    episeod_Activity_BO.loadingAnimation.setVisibility(View.VISIBLE);
                    String str2 = episeod_Activity_BO.category;
                    // If the category contains any of three decoded markers, the episode spinner
                    // is hidden and only the detail for seriesId is fetched; otherwise the whole
                    // episode list is fetched. A null category always takes the fetchEpisodes
                    // path.
                    if (str2 != null
                            && (str2.contains(
                            StringDecoder.decode(
                                    -6849412085878201148L))
                            || episeod_Activity_BO.category.contains(
                            StringDecoder.decode(
                                    -6849412107353037628L))
                            || episeod_Activity_BO.category.contains(
                            StringDecoder.decode(
                                    -6849412133122841404L)))) {
                        episeod_Activity_BO.episodeSpinner.setVisibility(View.GONE);
                        episeod_Activity_BO.fetchEpisodeDetail(episeod_Activity_BO.seriesId);
                    } else {
                        episeod_Activity_BO.fetchEpisodes();
                    }
                    episeod_Activity_BO.homeLayout.setVisibility(View.GONE);
                    return;
                }
                // Offline path: the wifi-off icon, a decoded message, and the home layout made
                // visible so the user can tap again. The episode list keeps whatever visibility it
                // already had.
                episeod_Activity_BO.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                episeod_Activity_BO.retryText.setText(
                        StringDecoder.decode(
                                -6849412163187612476L));
                episeod_Activity_BO.homeLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
