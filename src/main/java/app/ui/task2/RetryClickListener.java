/*
 * Handles the home screen's retry button. Both kinds check connectivity and either show the
 * loader, call refreshData and hide the error layout, or re-show the offline image with a decoded
 * message; they differ only in which message is used. Kind 0 comes from the offline check in
 * onCreateView and kind 1 from showRetryState.
 */
package app.ui.task2;

import android.view.View;

import com.app.cimacloud.R;

import strings.StringDecoder;

public final class RetryClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public RetryClickListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                if (homeFragment.isNetworkAvailable(homeFragment.getActivity())) {
                    homeFragment.loadingAnimation.setVisibility(View.VISIBLE);
                    homeFragment.refreshData();
                    homeFragment.errorLayout.setVisibility(View.GONE);
                    return;
                }
                // Still offline: the layout stays visible and only its image and text are reset.
                homeFragment.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                homeFragment.errorText.setText(StringDecoder.decode(-6849667400209111868L));
                homeFragment.errorLayout.setVisibility(View.VISIBLE);
                return;

            default:
                if (homeFragment.isNetworkAvailable(homeFragment.getActivity())) {
                    homeFragment.loadingAnimation.setVisibility(View.VISIBLE);
                    homeFragment.refreshData();
                    homeFragment.errorLayout.setVisibility(View.GONE);
                    return;
                }
                homeFragment.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                homeFragment.errorText.setText(StringDecoder.decode(-6849668388051589948L));
                homeFragment.errorLayout.setVisibility(View.VISIBLE);
                return;

        }
    }
}
