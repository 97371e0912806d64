package app.data;

import java.util.ArrayList;

/**
 * Receives the links or the single link a detail page gave, or onEmpty / onError when it gave none.
 */
public interface DetailListener {
    void onEmpty();
    void onError(String message);
    void onItems(ArrayList links);
    void onSuccess(String url);
}
