package app.data;

/**
 * Marker for one of the result callbacks of a server screen; its implementation declares no method
 * of its own here.
 */
public interface ItemCallback {
}
