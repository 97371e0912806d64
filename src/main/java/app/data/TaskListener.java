package app.data;

import java.util.ArrayList;

/**
 * Receives the list of links a page gave.
 */
public interface TaskListener {
    void onLinks(ArrayList links);
}
