package app.data;

import java.util.ArrayList;

/**
 * Receives the links a page gave (as a list, as parallel lists of links and labels, or as link and label pairs), or the message of a failed load.
 */
public interface ArrayCallback {
    void onLoadError(String message);
    void onSourcesWithLabels(ArrayList<String> links, ArrayList<String> labels);
    void onListReceived(ArrayList<String> links);
    void onPairsListReceived(ArrayList<String[]> pairs);
}
