package app.data;

import java.util.ArrayList;

/**
 * Receives the list of links a page gave, or onEmpty when it gave none.
 */
public interface ItemListener {
    void onItems(ArrayList<String> urls);
    void onEmpty();
}
