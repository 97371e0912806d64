// Stand-in for Play services tasks' countdown of pending tasks (internal, not public); nothing in the app creates it.
package sync;

public class CountdownTask {
    public final Object lock = new Object();
    public boolean closed;
    public long remaining;

    public void fail(Exception exception) {
    }

    public void complete() {
    }
}
