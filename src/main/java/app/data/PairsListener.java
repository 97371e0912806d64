package app.data;

import java.util.ArrayList;

/**
 * Receives parallel lists of links and labels.
 */
public interface PairsListener {
    void addPairs(ArrayList links, ArrayList labels);
}
