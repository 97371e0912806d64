/*
 * Handles the two kinds of button on the server screen; the kind given at construction picks one.
 * Kind 0 acts as a close button. It shows an interstitial ad when the page URL or page host
 * contains a decoded marker and that ad is ready, and otherwise finishes the activity. Any other
 * kind acts as a retry button. It checks the network, then either reloads the server list or shows
 * an offline message in the check layout.
 */
package app.obretec.listeners;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_DS.Activity.Server_Activity_DS;

import app.ads.UnityInterstitialManager;

import strings.StringDecoder;

public final class ServerButtonClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 means close, and every other value means retry.
     */
    public final int kind;
    public final Server_Activity_DS activity;

    public ServerButtonClickListener(Server_Activity_DS activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Server_Activity_DS server_Activity_DS = this.activity;
        switch (i) {
            case 0:
                String str = server_Activity_DS.getPageUrl();
                // The URL test and the static readiness flag must both pass for the first ad to
                // show. If either fails, control falls through to the host test below, not
                // straight to finish.
                if (str != null && str.contains(StringDecoder.decode(-6849552067452312380L))) {
                    server_Activity_DS.getInterstitialAd().getClass();
                    if (UnityInterstitialManager.isAdReady) {
                        server_Activity_DS.getInterstitialAd().showAd();
                        return;
                    }
                }
                String str2 = server_Activity_DS.getPageHost();
                // Finishing happens when the host is null, lacks the decoded marker, or the keyed
                // ad is not ready. When an ad is shown instead, the activity stays open.
                if (str2 == null || !str2.contains(StringDecoder.decode(-6849552093222116156L)) || !server_Activity_DS.getKeyedInterstitialAd().isReady()) {
                    server_Activity_DS.finish();
                    return;
                } else {
                    server_Activity_DS.getKeyedInterstitialAd().showIfReady();
                    return;
                }
            default:
                server_Activity_DS.getClass();
                // getActiveNetworkInfo can return null when no network exists, so the null check
                // comes before isConnected.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) server_Activity_DS.getSystemService(StringDecoder.decode(-6849569350400711484L))).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    // The progress bar is shown before loadServerList so it is visible while the
                    // list loads. The check layout is hidden only after the load has been started.
                    server_Activity_DS.progressBar.setVisibility(View.VISIBLE);
                    Server_Activity_DS.loadServerList(server_Activity_DS);
                    server_Activity_DS.checkLayout.setVisibility(View.GONE);
                    return;
                }
                // The offline path makes the check layout visible again so the retry button can be
                // tapped once more.
                server_Activity_DS.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                server_Activity_DS.retryText.setText(StringDecoder.decode(-6849554996620008252L));
                server_Activity_DS.checkLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
