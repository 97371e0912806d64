package app.data;

/**
 * Receives the message of a failed lookup.
 */
public interface ProgressListener {
    void onError(String message);
}
