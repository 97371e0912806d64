package callbacks;

import java.util.ArrayList;

/**
 * Receives the links a server lookup gave, one by one or as lists, and is told when it starts, finishes or fails.
 */
public interface FailureListener {
    void onStart();
    void onVideoFound(String url, String label);
    void onLinksFound(ArrayList links, ArrayList labels);
    void onSourceFound(String url, String label);
    void onSuccess(String url);
    void onError(String message);
    void onDone(String message);
    void onLinkReady(String url);
}
