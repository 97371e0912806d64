package app.data;

import java.util.ArrayList;

/**
 * Receives a list of entries, or parallel lists of links and labels.
 */
public interface EntriesListener {
    void addEntries(ArrayList entries);
    void onSourcesWithLabels(ArrayList links, ArrayList labels);
}
