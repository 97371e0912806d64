package app.data;

import java.util.ArrayList;

/**
 * Receives the links a page gave (one by one or as parallel lists of links and labels); onDone ends the loading view.
 */
public interface EmptyListener {
    void onServerError(String label, String url);
    void onSourcesWithLabels(ArrayList links, ArrayList labels);
    void onDetail(String url, String label);
    void onSuccess(String url);
    void onDone(String name);
}
