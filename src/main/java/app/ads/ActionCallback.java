/*
 * Callback pair that signals when a spinner has been opened or closed.
 */
package app.ads;

public interface ActionCallback {
    void onSpinnerOpened();
    void onSpinnerClosed();
}
