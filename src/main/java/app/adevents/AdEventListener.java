package app.adevents;

/**
 * Receives the events of one ad.
 */
public interface AdEventListener {
}
