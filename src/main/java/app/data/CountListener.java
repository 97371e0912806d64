package app.data;

import java.util.ArrayList;

/**
 * Receives a list of links.
 */
public interface CountListener {
    void onCountChanged(ArrayList links);
}
