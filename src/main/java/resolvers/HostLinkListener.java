package resolvers;

/**
 * Receives the link an extractor found on a host page.
 */
public interface HostLinkListener {
    void onResult(String link);
}
