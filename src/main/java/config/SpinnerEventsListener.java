package config;

/**
 * Told when a spinner's dropdown opens and when it closes again.
 */
public interface SpinnerEventsListener {
    void onSpinnerOpened();

    void onSpinnerClosed();
}
