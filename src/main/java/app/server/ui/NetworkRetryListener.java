/*
 * Retries loading an InfoFragment's data when its error view is tapped. If the device reports a
 * connection, it shows the loading animation, calls loadData and hides the error layout. Otherwise
 * it shows an offline icon and message and keeps the error layout visible. The two variants differ
 * only in which decoded message is shown.
 */
package app.server.ui;

import android.view.View;

import com.app.cimacloud.R;

import strings.StringDecoder;

public final class NetworkRetryListener implements View.OnClickListener {
    public final int variant;
    public final InfoFragment fragment;

    public NetworkRetryListener(InfoFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                InfoFragment fragment = this.fragment;
                // Connectivity is checked before any view changes, so a tap while offline leaves
                // the loading animation as it was.
                if (fragment.isNetworkAvailable(fragment.getActivity())) {
                    // The animation is made visible before loadData is called, so it is already
                    // showing when loading starts, and the error layout is hidden only after the
                    // call returns.
                    fragment.loadingAnimation.setVisibility(View.VISIBLE);
                    fragment.loadData();
                    fragment.errorLayout.setVisibility(View.GONE);
                    return;
                }
                fragment.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                fragment.errorText.setText(StringDecoder.decode(-6848873501274250044L));
                fragment.errorLayout.setVisibility(View.VISIBLE);
                return;
            default:
                InfoFragment fragment1 = this.fragment;
                if (fragment1.isNetworkAvailable(fragment1.getActivity())) {
                    fragment1.loadingAnimation.setVisibility(View.VISIBLE);
                    fragment1.loadData();
                    fragment1.errorLayout.setVisibility(View.GONE);
                    return;
                }
                fragment1.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                fragment1.errorText.setText(StringDecoder.decode(-6848874317318036284L));
                fragment1.errorLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
