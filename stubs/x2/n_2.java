package x2;

// Stand-in for Volley's Response.ErrorListener, as the delivery branch of app.tasks2.TaskRunnable reads it: that branch
// uses members the served Volley keeps private (the request lock and error listener), so it gets
// this small class under the shrunk name. Called members only.

/** Listener told of a request's error. */
public interface n_2 {
    void l(q_2 error);
}
