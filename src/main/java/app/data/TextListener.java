package app.data;

/**
 * Receives the video link a page gave, or the reason none was found; onDone is told when the lookup has finished.
 */
public interface TextListener {
    void onSuccess(String url);
    void onError(String message);
    void onDone(String message);
}
