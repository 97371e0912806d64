package app.data;

import java.util.ArrayList;

/**
 * Receives the links a page gave with their labels, or a single FN server link, or onEmpty / onError when it gave none.
 */
public interface LinkListener {
    void onEmpty();
    void onSourcesWithLabels(ArrayList urls, ArrayList labels);
    void onFnServer(String url);
    void onError(String message);
}
