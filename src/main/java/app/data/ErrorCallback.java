package app.data;

/**
 * Receives a link a page gave, or onEmpty / onError when it gave none.
 */
public interface ErrorCallback {
    void onEmpty();
    void onError(String message);
    void onLinkFound(String url);
    void onSuccess(String url);
}
