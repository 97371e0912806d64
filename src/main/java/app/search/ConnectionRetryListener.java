/*
 * Handles a tap on the home screen's retry control by asking the fragment whether a network is
 * available. If one is, it shows the progress animation, reloads through refreshFromCache and
 * hides the offline container. If not, it shows that container with a wifi-off image and a
 * mode-dependent message.
 */
package app.search;

import android.view.View;

import com.app.cimacloud.R;

import strings.StringDecoder;

/**
 * Retries loading the home content when the network is back; the mode only
 * selects which offline message is shown otherwise.
 */
public final class ConnectionRetryListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int mode;
    public ConnectionRetryListener(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        HomeFragment fragment = this.fragment;
        // Any value other than 0 takes the default branch, so only 0 and non-zero are told apart
        // here.
        switch (mode) {
            case 0:
                if (fragment.isNetworkAvailable(fragment.getActivity())) {
                    // The progress animation is made visible before the refresh starts, and the
                    // offline container is hidden only after refreshFromCache returns.
                    fragment.progressAnimation.setVisibility(View.VISIBLE);
                    fragment.refreshFromCache();
                    fragment.offlineContainer.setVisibility(View.GONE);
                } else {
                    fragment.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    fragment.notInternetText.setText(StringDecoder.decode(-6849701502249442108L));
                    // The container is set visible on every offline tap, so repeated taps leave it
                    // showing and only reset its image and text.
                    fragment.offlineContainer.setVisibility(View.VISIBLE);
                }
                break;
            default:
                if (fragment.isNetworkAvailable(fragment.getActivity())) {
                    fragment.progressAnimation.setVisibility(View.VISIBLE);
                    fragment.refreshFromCache();
                    fragment.offlineContainer.setVisibility(View.GONE);
                } else {
                    fragment.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    fragment.notInternetText.setText(StringDecoder.decode(-6849701729882708796L));
                    fragment.offlineContainer.setVisibility(View.VISIBLE);
                }
        }
    }
}
