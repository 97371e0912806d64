package app.data;

/**
 * Receives a file link with its label, or a text link.
 */
public interface ClosedListener {
    void onText(String message);
    void onFileReceived(String url, String label);
}
