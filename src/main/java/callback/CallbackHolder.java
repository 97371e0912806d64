package callback;

/** Carries the callback a later step hands its result to. */
public final class CallbackHolder {
    public final Object callback;

    public CallbackHolder(Object callback) {
        this.callback = callback;
    }
}
