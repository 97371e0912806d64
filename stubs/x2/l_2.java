package x2;

// Stand-in for Volley's Request, as the delivery branch of app.tasks2.TaskRunnable reads it: that branch
// uses members the served Volley keeps private (the request lock and error listener), so it gets
// this small class under the shrunk name. Called members only.

/**
 * A network request whose outcome is delivered on the main thread. h, the error listener, is read
 * under lock g.
 */
public abstract class l_2 {
    public final Object g = new Object();
    public n_2 h;

    public l_2(n_2 errorListener) {
        this.h = errorListener;
    }

    /** Whether the request was canceled. */
    public abstract boolean l();

    /** Delivers a successful result. */
    public abstract void b(Object response);

    /** Records a progress marker. */
    public abstract void a(String tag);

    /** Ends the request with the given marker. */
    public abstract void d(String tag);
}
