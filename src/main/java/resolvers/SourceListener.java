package resolvers;

/**
 * Receives the video address a host page gave and the label handed on with it.
 */
public interface SourceListener {
    void onSource(String url, String label);
}
