package app.transport;

/** Where events go: the name of the backend that sends them. */
public final class EventDestination {
    public final String backendName;

    public EventDestination(String backendName) {
        this.backendName = backendName;
    }
}
