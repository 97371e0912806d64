package app.extractors;

/** Told when a font could not be retrieved; reason is the failure code. */
public abstract class f {
    public abstract void B(int reason);
}
