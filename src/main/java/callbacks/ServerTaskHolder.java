package callbacks;

/**
 * Told when a server lookup starts.
 */
public interface ServerTaskHolder {
    void onStart();
}
