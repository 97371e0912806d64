package app.data;

import java.util.ArrayList;

/**
 * Receives parallel lists of links and labels.
 */
public interface PairsListener {
    void onSourcesWithLabels(ArrayList links, ArrayList labels);
}
