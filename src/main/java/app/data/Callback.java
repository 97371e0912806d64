package app.data;

/**
 * Receives the text an extractor found in a page (for a packed script, its source).
 */
public interface Callback {
    void onResult(String result);
}
