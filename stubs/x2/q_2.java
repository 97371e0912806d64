package x2;

// Stand-in for Volley's VolleyError, as the delivery branch of app.tasks2.TaskRunnable reads it: that branch
// uses members the served Volley keeps private (the request lock and error listener), so it gets
// this small class under the shrunk name. Called members only.

/** Error of a failed request, handed to the request's error listener. */
public class q_2 extends Exception {
}
