package app.data;

import java.util.ArrayList;

/**
 * Receives the links a stream page gave, one by one or as a list; told when the lookup starts, and hideStatus ends the loading view.
 */
public interface StreamListener {
    void onStart();
    void addLinks(ArrayList links);
    void onLog(String url);
    void onServerError(String label, String url);
    void hideStatus(String message);
    void onNotice(String message);
}
