package codec;

/** A configured, started codec. */
public interface CodecSession {
}
