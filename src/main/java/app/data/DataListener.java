package app.data;

/**
 * Marker for the callbacks a data page hands its results to; no method is shared by every implementation.
 */
public interface DataListener {
}
