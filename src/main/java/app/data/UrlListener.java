package app.data;

/**
 * Receives the video link a page gave.
 */
public interface UrlListener {
    void onUrlReady(String url);
}
