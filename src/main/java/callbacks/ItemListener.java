package callbacks;

/**
 * Receives one link with its label.
 */
public interface ItemListener {
    void onSourceFound(String url, String label);
    void onVideoFound(String url, String label);
}
