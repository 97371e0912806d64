package x2;

// Stand-in for Volley's Response, as the delivery branch of app.tasks2.TaskRunnable reads it: that branch
// uses members the served Volley keeps private (the request lock and error listener), so it gets
// this small class under the shrunk name. Called members only.

/**
 * Outcome of a request: the parsed value c, or the error e when the request failed. b marks an
 * intermediate response that a later one will follow.
 */
public final class p {
    public final Object c;
    public final q_2 e;
    public boolean b;

    public p(Object c, q_2 e) {
        this.c = c;
        this.e = e;
    }
}
