package dispatchers;

import contexts.ActivityWrapper;

/** Runs tasks on its own threads. */
public interface TaskDispatcher {
    void dispatch(ActivityWrapper context, Runnable task);
}
