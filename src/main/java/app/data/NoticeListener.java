package app.data;

/**
 * Receives a video link together with the page to send as its referer.
 */
public interface NoticeListener {
    void onSourceReady(String url, String referer);
}
