package app.data;

/**
 * Receives one link with its server label.
 */
public interface EventListener {
    void onSourceReady(String url, String label);
}
