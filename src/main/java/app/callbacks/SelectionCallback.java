package app.callbacks;

import app.selection.EpisodeSelection;

/**
 * SelectionCallback
 * Callback interface for passing a selected value back to its caller.
 * Methods:
 * - onUrlSelected(String url):
 *   Receives a selected string value.
 * - onEpisodeSelected(EpisodeSelection selection):
 *   Receives a selected episode.
 */
public interface SelectionCallback {
    /**
     * Implementations must handle both methods, even if a caller only ever sends one kind.
     */
    void onUrlSelected(String url);
    void onEpisodeSelected(EpisodeSelection selection);
}
