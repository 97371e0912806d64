package androidx.activity.result;

/** Callback for a parsed activity result. */
public interface b_2 {
    void b(Object result);
}
