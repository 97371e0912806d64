package app.data;

/**
 * Receives a link with its label, a message, or onEmpty / onError when nothing was found.
 */
public interface PairCallback {
    void onEmpty();
    void onError(String message);
    void onMessage(String message);
    void onSourceReady(String url, String label);
}
