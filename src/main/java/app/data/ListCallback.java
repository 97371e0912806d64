package app.data;

/**
 * Receives a link with its label, or onEmpty / onError when nothing was found.
 */
public interface ListCallback {
    void onEmpty();
    void onError(String message);
    void onSourceReady(String url, String label);
}
