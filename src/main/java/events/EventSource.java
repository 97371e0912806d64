package events;

/** Marks an object whose listeners are notified of events; it declares no methods. */
public interface EventSource {
}
