/*
 * Handles a tap on the offline retry button by checking connectivity again through HomeFragment.
 * Both modes behave the same and differ only in the message shown when still offline.
 */
package app.home4;

import android.view.View;

import com.app.cimacloud.R;

import strings.StringDecoder;

public final class RetryClickListener implements View.OnClickListener {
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
                // When online, the progress animation is shown, the load runs, and only then is
                // the offline layout hidden; when offline, the icon and message are set again and
                // the layout stays visible, so repeated taps leave the same state.
                if (fragment.isNetworkAvailable(fragment.getActivity())) {
                    fragment.progressAnimation.setVisibility(View.VISIBLE);
                    fragment.loadHomeData();
                    fragment.noInternetLayout.setVisibility(View.GONE);
                } else {
                    fragment.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    fragment.notInternetText.setText(StringDecoder.decode(-6849593226123909948L));
                    fragment.noInternetLayout.setVisibility(View.VISIBLE);
                }
                return;
            default:
                if (fragment.isNetworkAvailable(fragment.getActivity())) {
                    fragment.progressAnimation.setVisibility(View.VISIBLE);
                    fragment.loadHomeData();
                    fragment.noInternetLayout.setVisibility(View.GONE);
                } else {
                    fragment.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    fragment.notInternetText.setText(StringDecoder.decode(-6849594686412790588L));
                    fragment.noInternetLayout.setVisibility(View.VISIBLE);
                }
                return;
        }
    }
}
