package compat;

// Stand-in for WorkManager's ConstraintTrackingWorker state (its fields are private or
// package-private in the served work-runtime): called members only. androidx.activity.i_2 case 11
// is its setupAndRunConstraintTrackingWork; nothing in the app starts that case.

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.utils.futures.SettableFuture;

public abstract class ConstraintTrackingState implements WorkConstraintsCallback {
    /** TAG. */
    public static final String l = "WM-ConstraintTrkngWrkr";

    /** The application context. */
    public Context b;
    /** The worker's parameters (ListenableWorker's). */
    public WorkerParameters c;
    /** mWorkerParameters, handed to the delegate. */
    public WorkerParameters g;
    /** mLock. */
    public final Object h = new Object();
    /** mAreConstraintsUnmet. */
    public volatile boolean i;
    /** mFuture. */
    public final SettableFuture j = SettableFuture.create();
    /** mDelegate. */
    public ListenableWorker k;
}
