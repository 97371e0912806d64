package app.data;

/**
 * Receives the link an SM page gave with its server label, or onEmpty when it gave none.
 */
public interface SmCallback {
    void onUrl(String label, String url);
    void onEmpty();
}
