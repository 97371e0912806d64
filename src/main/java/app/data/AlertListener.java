package app.data;

/**
 * Receives one link (alone or with its label).
 */
public interface AlertListener {
    void onUrlReceived(String url, String label);
    void onNotice(String message);
}
