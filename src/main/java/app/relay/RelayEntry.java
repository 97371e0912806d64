package app.relay;

/** A registered relay, known by key. */
public final class RelayEntry {
    public final String key;

    public RelayEntry(String key) {
        this.key = key;
    }
}
