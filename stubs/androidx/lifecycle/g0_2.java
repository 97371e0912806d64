package androidx.lifecycle;

// Stand-in for lifecycle's ProcessLifecycleOwner counters (package-private in the served library): called members only.

/**
 * Lifecycle of the whole process, fed by its activities. b counts the started activities and c
 * the resumed ones; d records that ON_PAUSE was sent and f that ON_STOP was sent; h dispatches the
 * events. d_2 type 6 runs a while after the last activity paused: it sends ON_PAUSE when none is
 * resumed, then ON_STOP when none is started.
 */
public final class g0_2 implements LifecycleOwner {
    public int b;
    public int c;
    public boolean d = true;
    public boolean f = true;
    public final LifecycleRegistry h = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return h;
    }
}
