package app.callbacks;

import com.androidnetworking.error.ANError;

/**
 * SelectionCallback
 * Callback interface for passing a selected value back to its caller.
 * Methods:
 * - onUrlSelected(String url):
 *   Receives a selected string value.
 * - onEpisodeSelected(ANError selection):
 *   Receives a selected episode.
 */
public interface SelectionCallback {
    /**
     * Implementations must handle both methods, even if a caller only ever sends one kind.
     */
    void onUrlSelected(String url);
    void onEpisodeSelected(ANError selection);
}
