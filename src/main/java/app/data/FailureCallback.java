package app.data;

/**
 * Receives one link stored under a fixed label.
 */
public interface FailureCallback {
    void onFailed(String message);
}
