package app.data;

/**
 * Receives the server links of a title page, one by one, and the message of a failed request.
 */
public interface LinkListListener {
    void onServerFound(String url);
    void addSmServer(String url, String label);
    void addNamedServer(String url, String label);
    void onDone(String message);
    void addFmServer(String url);
}
