package app.data;

import java.util.ArrayList;

/**
 * Hands a message or a list of links on to the screen's UI thread.
 */
public interface RecordListener {
    void postMessage(String message);
    void postList(ArrayList<String> links);
}
