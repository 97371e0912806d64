package app.data;

import java.util.ArrayList;

/**
 * Receives a list of link and label pairs.
 */
public interface EntryListener {
    void addPairList(ArrayList<String[]> pairs);
}
