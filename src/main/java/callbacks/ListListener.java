package callbacks;

import java.util.ArrayList;

/**
 * Receives parallel lists of links and labels, or a list of link and label pairs.
 */
public interface ListListener {
    void onLinksFound(ArrayList links, ArrayList labels);
    void onPairsFound(ArrayList links);
}
