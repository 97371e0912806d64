package app.data;

/**
 * Receives the message of a failed API request.
 */
public interface ApiConfig {
    void onError(String message);
}
