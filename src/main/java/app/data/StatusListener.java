package app.data;

/**
 * Hands a message on to the screen's UI thread.
 */
public interface StatusListener {
    void postMessage(String message);
}
