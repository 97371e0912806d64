package app.data;

/**
 * Receives the one link a page gave, with its server label, or onEmpty when it gave none.
 */
public interface EmptyCallback {
    void onEmpty();
    void onSourceFound(String label, String url);
}
