package androidx.work;

// Stand-in for WorkManager's CoroutineWorker internals (its future and job are not public; Kotlin coroutines are not on the class path): called members only.

import android.content.Context;

import androidx.work.impl.utils.futures.SettableFuture;

import jobs.CancellableJob;

/**
 * A worker whose work runs in the job g. h is the future handed back for the work's result;
 * d_2 type 8 cancels g once h has been cancelled.
 */
public abstract class CoroutineWorker extends ListenableWorker {
    public final SettableFuture<ListenableWorker.Result> h = SettableFuture.create();
    public final CancellableJob g = new CancellableJob();

    public CoroutineWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }
}
