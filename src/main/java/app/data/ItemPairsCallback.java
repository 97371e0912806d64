package app.data;

import java.util.ArrayList;

/**
 * Receives parallel lists of links and labels.
 */
public interface ItemPairsCallback {
    void onItemPairs(ArrayList links, ArrayList labels);
}
