package app.data;

import java.util.ArrayList;

/**
 * Receives the links a playlist gave, or onEmpty / onError when it gave none.
 */
public interface PlaylistListener {
    void onEmpty();
    void onError(String message);
    void onItems(ArrayList links);
}
