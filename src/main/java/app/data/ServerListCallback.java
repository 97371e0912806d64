package app.data;

/**
 * Receives one server link (stored under the VO label), or is told that none was found.
 */
public interface ServerListCallback {
    void addServerItem(String label, String url);
    void logStatus();
}
