package androidx.emoji2.text;

/** Callback told when emoji initialisation is done; a() does nothing unless overridden. */
public abstract class j_2 {
    public void a() {
    }
}
