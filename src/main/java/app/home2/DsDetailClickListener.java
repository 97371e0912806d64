package app.home2;

import android.view.View;

import com.app.cimacloud.R;

import strings.StringDecoder;

/**
 * Click handler for the offline retry button of the DS home screen. Kind 0 is wired when the
 * screen starts offline, kind 1 after a failed load; both behave the same: when a connection is
 * back the loading animation is shown, the session data is loaded again and the offline panel is
 * hidden, otherwise the offline panel stays with the wifi-off icon and message.
 */
public final class DsDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;

    public DsDetailClickListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        // 0 and 8 are View.VISIBLE and View.GONE.
        if (fragment.isNetworkAvailable(fragment.getActivity())) {
            fragment.loadingAnimation.setVisibility(View.VISIBLE);
            fragment.loadSessionInfo();
            fragment.contentLayout.setVisibility(View.GONE);
        } else {
            // The same icon and message the screen shows when it starts offline.
            fragment.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
            fragment.notInternetText.setText(StringDecoder.decode(-6849578172263537468L));
            fragment.contentLayout.setVisibility(View.VISIBLE);
        }
    }
}
