package app.data;

/**
 * Receives one link with its label.
 */
public interface ServerErrorListener {
    void onDetail(String url, String label);
}
