package app.workimpl;

import java.util.concurrent.Executor;

import app.work.WorkExecutor;

/** WorkExecutor that hands each task to the executor it wraps. */
public final class SerialWorkExecutor extends WorkExecutor {
    public final Executor delegate;

    public SerialWorkExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    public void execute(Runnable task) {
        delegate.execute(task);
    }
}
