package callbacks;

/**
 * Receives a message to show.
 */
public interface ResultListener {
    void onMessage(String message);
}
