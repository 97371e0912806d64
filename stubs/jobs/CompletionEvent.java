package jobs;

// Stand-in for Kotlin coroutines' job cancellation exception (kotlinx-coroutines is not on the class path): called members only.

import java.util.concurrent.CancellationException;

/**
 * Cause of a job's normal cancellation: the message, the underlying cause if any, and the job.
 */
public final class CompletionEvent extends CancellationException {
    public final transient CancellableJob job;

    public CompletionEvent(String message, Throwable cause, CancellableJob job) {
        super(message);
        if (cause != null) {
            initCause(cause);
        }
        this.job = job;
    }
}
