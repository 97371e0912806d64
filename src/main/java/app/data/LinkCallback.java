package app.data;

/**
 * Receives the video link a host page gave, or the reason none was found.
 */
public interface LinkCallback {
    void onLinkFound(String url);
    void onError(String message);
}
