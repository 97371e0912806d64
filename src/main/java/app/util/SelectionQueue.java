package app.util;

import app.callbacks.SelectionCallback;

import com.androidnetworking.error.ANError;

import java.util.ArrayDeque;
import java.util.Queue;

/** Queues errors and hands them to a SelectionCallback, in order, when dispatch() runs. */
public final class SelectionQueue {
    public final SelectionCallback callback;
    private final Queue<ANError> pending = new ArrayDeque<>();

    public SelectionQueue(SelectionCallback callback) {
        this.callback = callback;
    }

    public void offer(ANError error) {
        pending.offer(error);
    }

    public void dispatch() {
        ANError error;
        while ((error = pending.poll()) != null) {
            callback.onEpisodeSelected(error);
        }
    }
}
