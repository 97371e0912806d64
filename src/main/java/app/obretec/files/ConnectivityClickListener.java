/*
 * Handles a retry click on the home screen's offline panel: if the host reports a network
 * connection, it shows the loading animation, starts Fetchdata() and hides the panel; otherwise it
 * shows a Wi-Fi-off image and a decoded message and keeps the panel visible.
 */
package app.obretec.files;

import android.view.View;

import com.app.cimacloud.R;

import strings.StringDecoder;

public final class ConnectivityClickListener implements android.view.View.OnClickListener {
    public final int caseIndex;
    public final HomeFragment host;

    public ConnectivityClickListener(HomeFragment serverScreen, int i) {
        this.caseIndex = i;
        this.host = serverScreen;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        HomeFragment host = this.host;
        // caseIndex only picks which decoded message appears when there is still no connection.
        // The connected path is the same in both branches.
        switch (i) {
            case 0:
                if (host.isNetworkConnected(host.getActivity())) {
                    // The loading animation is made visible before Fetchdata() starts, so it is
                    // already showing while the fetch runs. The panel is hidden only after that.
                    host.loadingAnimation.setVisibility(View.VISIBLE);
                    host.Fetchdata();
                    host.noInternetLayout.setVisibility(View.GONE);
                    return;
                }
                host.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                host.noInternetText.setText(StringDecoder.decode(-6849637657560587068L));
                host.noInternetLayout.setVisibility(View.VISIBLE);
                return;
            default:
                if (host.isNetworkConnected(host.getActivity())) {
                    host.loadingAnimation.setVisibility(View.VISIBLE);
                    host.Fetchdata();
                    host.noInternetLayout.setVisibility(View.GONE);
                    return;
                }
                host.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                host.noInternetText.setText(StringDecoder.decode(-6849639388432407356L));
                host.noInternetLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
