package hosts;

/**
 * Told the outcome of a server lookup: onServerFound with the server's title and link, or
 * onServerFailed when no server was found.
 */
public interface ServerResultListener {
    void onServerFound(String title, String link);

    void onServerFailed();
}
