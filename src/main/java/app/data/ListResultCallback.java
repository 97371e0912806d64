/*
 * Receives a list of results, or a signal that none were found.
 */
package app.data;

import java.util.ArrayList;

public interface ListResultCallback {
    void onItems(ArrayList data);
    void onEmpty();
}
