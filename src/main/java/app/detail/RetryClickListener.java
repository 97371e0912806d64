/*
 * Click handler for the episode screen. Mode 0 closes the activity; any other mode retries
 * loading. A retry checks connectivity first. When connected, it hides the list, shows progress
 * and reloads along one of two paths chosen by the source URL. When offline, it shows the offline
 * message in the retry layout.
 */
package app.detail;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_PO.Activity.Episeod_Activity_PO;

import strings.StringDecoder;

public final class RetryClickListener implements View.OnClickListener {
    public final int mode;
    public final Episeod_Activity_PO activity;

    public RetryClickListener(Episeod_Activity_PO episeod_Activity_PO, int i) {
        this.mode = i;
        this.activity = episeod_Activity_PO;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Episeod_Activity_PO episeod_Activity_PO = this.activity;
        switch (mode) {
            case 0:
                episeod_Activity_PO.finish();
                break;
            default:
                // getActiveNetworkInfo returns null with no active network, which counts as
                // offline.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) episeod_Activity_PO.getSystemService(StringDecoder.decode(-6849814528608803644L))).getActiveNetworkInfo();
                boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                if (connected) {
                    episeod_Activity_PO.episodeList.setVisibility(View.GONE);
                    episeod_Activity_PO.progressAnimation.setVisibility(View.VISIBLE);
                    String str = episeod_Activity_PO.sourceUrl;
                    // A non-empty source URL containing a decoded marker calls fetchEpisodes with
                    // 1, the series id and the episode URL, and hides the spinner. A null, empty
                    // or non-matching URL falls back to loadEpisodes. The null check keeps
                    // contains from throwing.
                    if (str != null && !str.isEmpty() && episeod_Activity_PO.sourceUrl.contains(StringDecoder.decode(-6849813781284494140L))) {
                        episeod_Activity_PO.fetchEpisodes(episeod_Activity_PO, 1, episeod_Activity_PO.seriesId, episeod_Activity_PO.episodeUrl);
                        episeod_Activity_PO.epsSpinner.setVisibility(View.GONE);
                    } else {
                        episeod_Activity_PO.loadEpisodes();
                    }
                    // The retry layout is hidden once either reload path has started.
                    episeod_Activity_PO.homeLayout.setVisibility(View.GONE);
                } else if (!connected) {
                    episeod_Activity_PO.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    episeod_Activity_PO.retryText.setText(StringDecoder.decode(-6849813789874428732L));
                    episeod_Activity_PO.homeLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
