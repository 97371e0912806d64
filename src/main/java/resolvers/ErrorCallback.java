package resolvers;

/**
 * Told why a page lookup could not start (for example an empty address).
 */
public interface ErrorCallback {
    void onError(String message);
}
