package app.data;

import java.util.ArrayList;

/**
 * Receives the links an MP page gave with one label per link, or onEmpty when it gave none.
 */
public interface MpSourceCallback {
    void onSourcesWithLabels(ArrayList<String> urls, ArrayList<String> labels);
    void onEmpty();
}
