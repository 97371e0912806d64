package app.transport;

/** One event to be sent through a transport backend. */
public class TransportEvent {
}
