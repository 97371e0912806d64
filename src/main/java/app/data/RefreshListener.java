package app.data;

/**
 * Told to hide the loading view or to refresh the list with a new link.
 */
public interface RefreshListener {
    void onHidden(String message);
    void onRefresh(String url);
}
