package app.data;

/**
 * Receives a direct link or a server link.
 */
public interface ResultCallback {
    void onDirectLink(String url);
    void onServerLink(String url);
}
