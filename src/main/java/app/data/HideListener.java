package app.data;

/**
 * Marker for the callbacks that hide a screen's loading view when a lookup ends; no method is shared by every implementation.
 */
public interface HideListener {
}
