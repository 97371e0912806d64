package app.data;

/**
 * Receives a server link, or a note that is only logged.
 */
public interface ScrapeListener {
    void addFinished(String message);
    void addNote(String message);
}
