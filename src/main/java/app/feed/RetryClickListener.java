/*
 * Handles a click on the home screen's retry control. If a network is available it shows the
 * loading animation, calls loadHomeData and hides the no-internet layout. Otherwise it shows an
 * offline icon and a decoded message in the no-internet layout. Mode 0 and every other mode take
 * the same steps and differ only in which decoded message they show.
 */
package app.feed;

import android.view.View;

import com.app.cimacloud.R;

import strings.StringDecoder;

public final class RetryClickListener implements View.OnClickListener
{
    public final int mode;

    public final HomeFragment fragment;

    public RetryClickListener(HomeFragment fragment, int mode)
    {
        this.mode = mode;

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        switch (this.mode)
        {
            case 0:
                // The fragment's own network check decides between reloading and showing the
                // offline view.
                if (fragment.isNetworkAvailable(fragment.getActivity()))
                {
                    fragment.loadingAnimation.setVisibility(View.VISIBLE);
                    fragment.loadHomeData();
                    fragment.noInternetLayout.setVisibility(View.GONE);
                }
                else
                {
                    // The no-internet layout stays visible, so another click runs the check again.
                    fragment.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    fragment.noInternetText.setText(StringDecoder.decode(-6849877973865700156L));
                    fragment.noInternetLayout.setVisibility(View.VISIBLE);
                }
                break;

            default:
                if (fragment.isNetworkAvailable(fragment.getActivity()))
                {
                    fragment.loadingAnimation.setVisibility(View.VISIBLE);
                    fragment.loadHomeData();
                    fragment.noInternetLayout.setVisibility(View.GONE);
                }
                else
                {
                    fragment.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    fragment.noInternetText.setText(StringDecoder.decode(-6849879094852164412L));
                    fragment.noInternetLayout.setVisibility(View.VISIBLE);
                }
        }
    }
}
