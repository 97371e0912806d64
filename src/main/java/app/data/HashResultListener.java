package app.data;

import java.util.ArrayList;

/**
 * Receives the video players read from a page, or the error message when the page could not be
 * read.
 */
public interface HashResultListener {
    void onResult(ArrayList<ActivityWrapper> result);

    void onError(String message);
}
