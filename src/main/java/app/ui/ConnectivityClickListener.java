/*
 * Handles a tap on the home screen's retry control by checking the network through the fragment.
 * When a connection is found it shows the loading animation, asks the fragment to reload, and
 * hides the message container. When none is found it shows an offline icon and a message and
 * reveals that container. The kind value only chooses which offline message is shown; both
 * branches otherwise run the same steps in the same order.
 */
package app.ui;

import android.view.View;

import strings.StringDecoder;
import com.app.cimacloud.R;

public final class ConnectivityClickListener
        implements View.OnClickListener {

    // =========================
    // FIELDS
    // =========================

    public final int kind;


    /**
     * The fragment whose views and methods each click drives; holding it here keeps the fragment
     * reachable for as long as this listener stays attached to a view.
     */
    public final HomeFragment fragment;

    // =========================
    // CONSTRUCTOR
    // =========================

    public ConnectivityClickListener(
            HomeFragment fragment,
            int kind
    ) {

        // Kind 0 selects one offline message, and every other value falls to the default branch,
        // which uses a second message.
        this.kind = kind;

        this.fragment = fragment;


    }

    // =========================
    // CLICK
    // =========================

    @Override
    public void onClick(View v) {

        switch (kind) {

            case 0:

                // The check runs on every click, so a tap made after the connection returns takes
                // the reload path with the same listener.
                if (fragment.isNetworkAvailable(
                        fragment.getActivity()
                )) {

                    fragment.loadingAnimation
                            .setVisibility(
                                    View.VISIBLE
                            );

                    // The animation is made visible before refreshHomeData is called, so it is
                    // already set when the refresh begins.
                    fragment.refreshHomeData();

                    fragment.homeTextContainer
                            .setVisibility(
                                    View.GONE
                            );

                } else {

                    // The offline path only swaps the icon and text and attempts no reload, so
                    // another tap is needed to try again.
                    fragment.errorImage
                            .setImageResource(
                                    R.drawable.baseline_wifi_off_24
                            );

                    fragment.noInternetText.setText(

                            StringDecoder.decode(
                                    -6849529012067867452L
                            )
                    );

                    fragment.homeTextContainer
                            .setVisibility(
                                    View.VISIBLE
                            );


                }

                break;

            default:

                // Same steps as kind 0; only the offline message differs.
                if (fragment.isNetworkAvailable(
                        fragment.getActivity()
                )) {

                    fragment.loadingAnimation
                            .setVisibility(
                                    View.VISIBLE
                            );

                    fragment.refreshHomeData();

                    fragment.homeTextContainer
                            .setVisibility(
                                    View.GONE
                            );

                } else {

                    fragment.errorImage
                            .setImageResource(
                                    R.drawable.baseline_wifi_off_24
                            );

                    // Differs from the kind-0 text only in the key passed to the decoder.
                    fragment.noInternetText.setText(

                            StringDecoder.decode(
                                    -6849529956960672572L
                            )
                    );

                    fragment.homeTextContainer
                            .setVisibility(
                                    View.VISIBLE
                            );
                }

                break;
        }
    }
}
