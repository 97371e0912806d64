// Stand-in for an ad SDK's serial executor (not served here); nothing in the app creates it.
package execution;

public class SerialExecutor {
    /** Queues the task; the stand-in runs nothing. */
    public void submit(Runnable task) {
    }
}
