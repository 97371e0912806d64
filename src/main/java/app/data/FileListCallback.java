package app.data;

import java.util.ArrayList;

/**
 * Receives the list of file links a page gave, or onEmpty when it gave none.
 */
public interface FileListCallback {
    void onUrls(ArrayList<String> urls);
    void onEmpty();
}
