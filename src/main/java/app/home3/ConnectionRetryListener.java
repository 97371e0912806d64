/*
 * Handles a tap on the home screen's retry control. If the fragment reports a network, it shows
 * the progress animation, asks the fragment to reload and hides the error layout. Otherwise it
 * shows a no-wifi icon and a decoded message and makes the error layout visible.
 */
package app.home3;

import android.view.View;

import com.app.cimacloud.R;

import strings.StringDecoder;

public final class ConnectionRetryListener implements View.OnClickListener {
    public final int mode;
    public final HomeFragment fragment;

    public ConnectionRetryListener(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        HomeFragment fragment = this.fragment;
        // Mode 0 and every other mode run the same steps. They differ only in which encoded
        // message is decoded for the offline text.
        switch (mode) {
            case 0:
                if (fragment.isNetworkAvailable(fragment.getActivity())) {
                    // The progress animation is made visible before refreshContent is called, and
                    // the error layout is hidden only after that call returns.
                    fragment.progressAnimation.setVisibility(View.VISIBLE);
                    fragment.refreshContent();
                    fragment.homeTextLayout.setVisibility(View.GONE);
                } else {
                    fragment.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    fragment.notInternetText.setText(StringDecoder.decode(-6849803069636057916L));
                    fragment.homeTextLayout.setVisibility(View.VISIBLE);
                }
                return;
            default:
                if (fragment.isNetworkAvailable(fragment.getActivity())) {
                    fragment.progressAnimation.setVisibility(View.VISIBLE);
                    fragment.refreshContent();
                    fragment.homeTextLayout.setVisibility(View.GONE);
                } else {
                    fragment.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    fragment.notInternetText.setText(StringDecoder.decode(-6849804332356442940L));
                    fragment.homeTextLayout.setVisibility(View.VISIBLE);
                }
        }
    }
}
