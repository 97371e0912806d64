package app.ads;

/** A result available at once, without launching anything; b is the value. */
public final class n_2 {
    public final Object b;

    public n_2(Object b) {
        this.b = b;
    }
}
