package app.data;

import java.util.ArrayList;

/**
 * Receives the links or the single link a page gave, or onEmpty when it gave none.
 */
public interface ResultListener {
    void onItems(ArrayList urls);
    void onEmpty();
    void onResult(String link);
}
