package app.data;

/**
 * Receives the link a page gave, or the message of a failed request.
 */
public interface FailureListener {
    void onError(String message);
    void onSuccess(String url);
}
