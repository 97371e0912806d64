package app.data;

/**
 * Receives the link a host page gave (the label argument may be unused), or onEmpty when the lookup ends without one.
 */
public interface SourceListener {
    void onSourceFound(String label, String url);
    void onEmpty();
}
