package app.relay;

/** A request passed to a RelayHandler. */
public class RelayRequest {
}
