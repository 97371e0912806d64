package app.relay;

/** Handles a request sent to the relay registered under key. */
public abstract class RelayHandler {
    public abstract void handle(String key, RelayRequest request, RelayResponse response);
}
