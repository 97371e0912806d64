package app.data;

/**
 * Receives a link with its referer or label, or the message of a failed request.
 */
public interface EntryListCallback {
    void onError(String message);
    void onSourceReady(String url, String label);
}
