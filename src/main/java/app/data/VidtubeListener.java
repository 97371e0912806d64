package app.data;

/**
 * Receives a video link together with the page to send as its referer.
 */
public interface VidtubeListener {
    void onSourceReady(String url, String referer);
}
