package compat;

// Stand-in for WorkManager's Worker as its startWork runnable reads it (mFuture is package-private in
// the served work-runtime): called members only. androidx.activity.i_2 case 10 is that runnable;
// nothing in the app starts that case.

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public abstract class WorkerFutureState {
    /** mFuture: completed with doWork's result or its throwable. */
    public final SettableFuture g = SettableFuture.create();

    /** Worker.doWork. */
    public abstract ListenableWorker.Result doWork();
}
