package app.data;

import java.util.ArrayList;

/**
 * Receives a list of entries, or one server link.
 */
public interface ItemListCallback {
    void onEntryList(ArrayList links);
    void onServerFound(String url);
}
