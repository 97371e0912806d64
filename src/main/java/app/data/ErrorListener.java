package app.data;

/**
 * Receives the message of a failed request.
 */
public interface ErrorListener {
    void onError(String message);
}
