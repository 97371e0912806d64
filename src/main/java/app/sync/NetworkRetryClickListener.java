/*
 * Handles a retry tap on the fragment's error screen. With a network, it shows the loading
 * animation, calls loadData and hides the error layout. Without one, it shows the offline image
 * and a message. Kind 0 and other kinds differ only in the message constant.
 */
package app.sync;

import android.view.View;

import com.app.cimacloud.R;

import strings.StringDecoder;

public final class NetworkRetryClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final int kind;

    public NetworkRetryClickListener(ProfileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    // Reloads when the network is available, otherwise shows the offline message.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfileFragment fragment = this.fragment;
        if (kind == 0) {
            if (fragment.isNetworkAvailable(fragment.getActivity())) {
                fragment.loadingAnimation.setVisibility(View.VISIBLE);
                fragment.loadData();
                fragment.errorLayout.setVisibility(View.GONE);
                return;
            }
            fragment.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
            // The offline message comes from a decoded constant; other kinds use a different
            // constant below.
            fragment.errorText.setText(StringDecoder.decode(-6849899242543749948L));
            fragment.errorLayout.setVisibility(View.VISIBLE);
            return;
        }else{
            if (fragment.isNetworkAvailable(fragment.getActivity())) {
                fragment.loadingAnimation.setVisibility(View.VISIBLE);
                fragment.loadData();
                fragment.errorLayout.setVisibility(View.GONE);
                return;
            }
            fragment.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
            fragment.errorText.setText(StringDecoder.decode(-6849900531033938748L));
            fragment.errorLayout.setVisibility(View.VISIBLE);
            return;
        }
    }
}
