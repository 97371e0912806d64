package app.obretec.scrape;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_SV.Activity.Server_Activity_SV;

import app.ads.UnityInterstitialManager;
import strings.StringDecoder;

public final class NetworkClickListener implements View.OnClickListener {

    public final Server_Activity_SV activity;
    public final int mode;
    public NetworkClickListener(Server_Activity_SV activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // Mode 0 shows the ad only when primaryAdNetwork contains the marker and the ad is ready.
                // Returning then skips the dialog and finish. If the ad is not ready, the second
                // check runs.
                if (activity.primaryAdNetwork != null && activity.primaryAdNetwork.contains(StringDecoder.decode(-6849960286913927996L))) {
                    // التحقق من أن الإعلان جاهز
                    if (UnityInterstitialManager.isAdReady) {
                        activity.unityManager.showAd();
                        return;
                    }
                }
                if (activity.secondaryAdNetwork != null && activity.secondaryAdNetwork.contains(StringDecoder.decode(-6849960312683731772L)) && activity.appLovinManager.isReady()) {
                    activity.appLovinManager.showIfReady();
                } else {
                    activity.finish();
                }
                break;
            default:
                // The cast needs the decoded name to resolve to the connectivity service. A null
                // active network counts as offline.
                ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(StringDecoder.decode(-6848869116112640828L));
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

                if (isConnected) {
                    // Progress is shown before loadList starts, and the check layout is hidden
                    // only after it.
                    activity.progressBar.setVisibility(View.VISIBLE); // عرض شريط التقدم
                    Server_Activity_SV.loadList(activity);
                    activity.checkLayout.setVisibility(View.GONE); // إخفاء الـ CheckLayout
                } else {
                    activity.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    activity.retryText.setText(StringDecoder.decode(-6848860839710661436L));
                    activity.checkLayout.setVisibility(View.VISIBLE); // إظهار الـ CheckLayout عند انقطاع الاتصال
                }
                break;
        }
    }
}
