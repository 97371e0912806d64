package events;

/**
 * One recorded event: scheme and value name it, durationMs and id describe it, and data holds its
 * raw bytes.
 */
public final class EventRecord {
    public String scheme;
    /**
     * May be null.
     */
    public String value;
    public long durationMs;
    public long id;
    public byte[] data;
}
