package streams;

/** Reports errors, and hands values on to its callback. */
public abstract class ErrorLogger {
    /** Receives the values passed on through this logger. */
    public interface Callback {
        void deliver(int value);
    }

    public final Callback callback;

    public ErrorLogger(Callback callback) {
        this.callback = callback;
    }

    public abstract void report(Throwable error);
}
