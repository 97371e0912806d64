package extractor;

/** Input an extractor reads from; reports how far into the stream it is. */
public interface InputPosition {
    long getPosition();
}
