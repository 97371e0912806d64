package streams;

/** Hands a long value on, possibly changed. */
public interface StreamHandler {
    long passThrough(long value);
}
