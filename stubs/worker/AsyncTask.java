// Stand-in for WorkManager's worker wrapper (its result future is package-private in the served work-runtime); nothing in the app creates it.
package worker;

import futures.BaseFuture;

public class AsyncTask {
    /** The worker's result; holds a futures.CancelledState once cancelled. */
    public final BaseFuture resultFuture = new BaseFuture();
}
