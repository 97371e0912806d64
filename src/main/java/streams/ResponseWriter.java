package streams;

/** Destination of int values that can be closed; nothing is written once it is closed. */
public abstract class ResponseWriter {
    public abstract boolean isClosed();

    public abstract void write(int value);

    public abstract void close();
}
