// Stand-in for a WorkManager future-forwarding step (its future and task are private in the served work-runtime); nothing in the app creates it.
package runners;

import futures.BaseFuture;

public class ResponseState {
    /** The future watched; holds a futures.CancelledState once cancelled. */
    public final BaseFuture future = new BaseFuture();
    /** Gives the result handed on when the future was not cancelled. */
    public Task task;

    public interface Task {
        Object fetchResult();
    }
}
