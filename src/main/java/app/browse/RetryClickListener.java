/*
 * Handles the retry button on HomeFragment's offline panel by re-checking connectivity when
 * tapped. When the device is online it shows the loading animation, reloads through refreshData
 * and hides the panel. When it is still offline it keeps the panel visible with the wifi-off icon
 * and a decoded message.
 */
package app.browse;

import android.view.View;

import com.app.cimacloud.R;

import strings.StringDecoder;

public final class RetryClickListener implements View.OnClickListener {
    /**
     * HomeFragment passes 0, and any other value takes the default branch, which differs only in
     * which message string is decoded.
     */
    public final int mode;
    public final HomeFragment fragment;

    public RetryClickListener(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        HomeFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                if (fragment.isNetworkAvailable(fragment.getActivity())) {
                    // refreshData never touches this animation, so if sessionInfo is null it stays
                    // visible after this point.
                    fragment.loadingAnimation.setVisibility(View.VISIBLE);
                    fragment.refreshData();
                    fragment.offlineContainer.setVisibility(View.GONE);
                } else {
                    fragment.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    fragment.offlineText.setText(StringDecoder.decode(-6849941749835078460L));
                    fragment.offlineContainer.setVisibility(View.VISIBLE);
                }
                return;
            default:
                if (fragment.isNetworkAvailable(fragment.getActivity())) {
                    fragment.loadingAnimation.setVisibility(View.VISIBLE);
                    fragment.refreshData();
                    fragment.offlineContainer.setVisibility(View.GONE);
                } else {
                    fragment.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    fragment.offlineText.setText(StringDecoder.decode(-6849943128519580476L));
                    fragment.offlineContainer.setVisibility(View.VISIBLE);
                }
                return;
        }
    }
}
