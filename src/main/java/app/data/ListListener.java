package app.data;

/**
 * Receives one link a host page gave.
 */
public interface ListListener {
    void onResult(String link);
}
