package app.data;

/**
 * Receives a link (alone or with its label), or the message of a failed request.
 */
public interface StatusCallback {
    void onError(String message);
    void onSourceReady(String url, String label);
    void onSuccess(String url);
}
