package app.data;

/**
 * Marker for the callbacks that receive link and label pairs; no method is shared by every implementation.
 */
public interface PairListener {
}
