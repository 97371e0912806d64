package app.data;

/**
 * Receives a resolved link with its label, or onFailure when none was found.
 */
public interface ServerLinkListener {
    void onFailure();
    void onLinkReady(String url, String label);
}
