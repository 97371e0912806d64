package app.data;

/**
 * Receives one server link, stored under the FN label.
 */
public interface ServerListener {
    void onFnServer(String url);
}
