package jobs;

// Stand-in for a Kotlin coroutines Job (kotlinx-coroutines is not on the class path): called members only.

/**
 * A job that can be cancelled once. The first cancellation keeps its cause; later ones are
 * ignored.
 */
public class CancellableJob {
    private Throwable cancelCause;

    /** Message of the cause built when the job is cancelled without one of its own. */
    public String cancellationMessage() {
        return "Job was cancelled";
    }

    /** Returns false when the job was already cancelled. */
    public synchronized boolean cancelWith(Throwable cause) {
        if (cancelCause != null) {
            return false;
        }
        cancelCause = cause;
        return true;
    }
}
