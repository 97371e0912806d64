package app.data;

import java.util.ArrayList;

/**
 * Receives the links a page gave, or onEmpty when it gave none. Some sources hand NamedValue entries (link and label) through a raw list instead of plain links.
 */
public interface LogListener {
    void onItems(ArrayList<String> items);
    void onEmpty();
}
