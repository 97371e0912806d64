package app.data;

import java.util.ArrayList;

/**
 * Receives the links a page gave with one label per link, or onEmpty when it gave none.
 */
public interface ErrorMessageListener {
    void onSourcesWithLabels(ArrayList<String> urls, ArrayList<String> labels);
    void onEmpty();
}
