package app.data;

/**
 * Marker for the server-list callbacks; no method is shared by every implementation.
 */
public interface MessageListener {
}
