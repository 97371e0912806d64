package app.data;

/**
 * Receives one link stored under the caller's label.
 */
public interface CancelListener {
    void onCancel(String message);
}
