package app.home5;

import android.view.View;

import com.app.cimacloud.R;

import strings.StringDecoder;

/**
 * Retry button of HomeFragment's error panel. Type 0 is wired by the first offline check in
 * onCreateView, type 1 by showErrorState; both reload the home data when a network is back and
 * otherwise keep the panel up with the wifi-off image.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final int type;
    public final HomeFragment homeFragment;

    public HomeClickListener(HomeFragment fragment, int type) {
        this.type = type;
        this.homeFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.homeFragment;
        if (fragment.isNetworkAvailable(fragment.getActivity())) {
            fragment.loadingAnimation.setVisibility(View.VISIBLE);
            fragment.loadHomeData();
            fragment.errorLayout.setVisibility(View.GONE);
        } else {
            fragment.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
            fragment.noInternetText.setText(StringDecoder.decode(-6849829384900680508L));
            fragment.errorLayout.setVisibility(View.VISIBLE);
        }
    }
}
