/*
 * Routes each submitted Runnable to a target chosen by mode: the Handler inside a HandlerHolder
 * for mode 0, a Handler for mode 1, another Executor for mode 2 (which gets the task wrapped in
 * RunnableWrapper), and for any other mode a TaskDispatcher, which receives
 * ActivityWrapper.instance together with the task. The no-argument constructor uses mode 1 with a
 * Handler on the main looper, so its tasks run on the UI thread. Each branch casts target, so the
 * object passed in must match the mode or execute throws ClassCastException.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import extractors.HandlerHolder;

import java.util.concurrent.Executor;

import dispatchers.TaskDispatcher;

import wrappers.RunnableWrapper;

import contexts.ActivityWrapper;

public final class DispatchExecutor implements Executor {
    public final int mode;
    public final Object target;

    public DispatchExecutor() {
        this.mode = 1;
        this.target = new Handler(Looper.getMainLooper());
    }

    public DispatchExecutor(Object obj, int i4) {
        this.mode = i4;
        this.target = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable litecommand) {
        switch (this.mode) {
            case 0:
                ((Handler) ((HandlerHolder) this.target).handler).post(litecommand);
                return;
            case 1:
                ((Handler) this.target).post(litecommand);
                return;
            case 2:
                ((Executor) this.target).execute(new RunnableWrapper(litecommand));
                return;
            default:
                ((TaskDispatcher) this.target).dispatch(ActivityWrapper.instance, litecommand);
                return;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // Only mode 3 shows the dispatcher's own text. Higher modes still dispatch in execute but
        // print Object's default form.
        switch (this.mode) {
            case 3:
                return ((TaskDispatcher) this.target).toString();
            default:
                return super.toString();
        }
    }
}
