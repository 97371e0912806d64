package app.tracking;

import app.adevents.AdEvent;
import app.adevents.AdEventListener;

/**
 * Ad event listener that tracks each event it is handed. No ad network is reached from this
 * build, so a tracked event goes nowhere.
 */
public class EventTracker implements AdEventListener {

    public void track(AdEvent event) {
    }
}
