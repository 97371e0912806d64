package app.ads;

import android.app.Activity;

import app.adevents.AdEventListener;

/**
 * Controls one ad on a screen: its event listener and what a click on it does.
 */
public final class AdController {
    /**
     * Told about the ad's events; null when nothing listens.
     */
    public AdEventListener eventListener;

    /**
     * Opens what the clicked ad points to. No ad is ever loaded here, so there is nothing to open.
     */
    public static void handleClick(AdController controller, Activity activity) {
    }
}
