package app.relay;

/** The response a RelayHandler fills for a request. */
public class RelayResponse {
}
