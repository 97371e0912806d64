package app.data;

import java.util.ArrayList;

/**
 * Receives a list of entries, or parallel lists of links and labels, or an error message.
 */
public interface ActionListener {
    void addEntries(ArrayList<String> entries);
    void onSourcesWithLabels(ArrayList<String> links, ArrayList<String> labels);
    void onError(String message);
}
