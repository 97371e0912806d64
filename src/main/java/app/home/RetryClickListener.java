/*
 * Handles a tap on HomeFragment's retry control. When isNetworkAvailable reports a connection it
 * shows the loading animation, calls loadHomeData() and hides the offline container; otherwise it
 * switches the error image to the wifi-off icon and shows a decoded message in the offline
 * container. The type code only picks which decoded message is shown: 0 has its own text and every
 * other value takes the default.
 */
package app.home;

import android.view.View;

import com.app.cimacloud.R;

import strings.StringDecoder;

public final class RetryClickListener implements View.OnClickListener {
    // Selects which offline message is shown when the retry fails.
    public final int type;
    public final HomeFragment homeFragment;

    public RetryClickListener(HomeFragment fragment, int type) {
        this.type = type;
        this.homeFragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch(type) {
            case 0:
                HomeFragment fragment = homeFragment;
                // Connectivity is checked against the fragment's current activity at tap time, not
                // when the listener was created.
                if (fragment.isNetworkAvailable(fragment.getActivity())) {
                    fragment.loadingAnimation.setVisibility(View.VISIBLE);
                    fragment.loadHomeData();
                    fragment.offlineContainer.setVisibility(View.GONE);
                } else {
                    fragment.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    fragment.offlineMessage.setText(StringDecoder.decode(-6849462504499288892L));
                    // With no connection the container is shown again even if it is already
                    // visible, so repeated taps only refresh its image and text.
                    fragment.offlineContainer.setVisibility(View.VISIBLE);
                }
                return;
            default:
                HomeFragment fragment2 = homeFragment;
                if (fragment2.isNetworkAvailable(fragment2.getActivity())) {
                    fragment2.loadingAnimation.setVisibility(View.VISIBLE);
                    fragment2.loadHomeData();
                    fragment2.offlineContainer.setVisibility(View.GONE);
                } else {
                    fragment2.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    fragment2.offlineMessage.setText(StringDecoder.decode(-6849463810169346876L));
                    fragment2.offlineContainer.setVisibility(View.VISIBLE);
                }
                return;
        }
    }
}
