package app.data;

/**
 * Receives one video link with its server label.
 */
public interface ResponseListener {
    void onVideoFound(String url, String label);
}
