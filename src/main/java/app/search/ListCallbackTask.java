package app.search;

import app.ui.task2.BackgroundTask;

/**
 * Posted by ResponseHandler after parseCategories (kind 14, the MO search sent with the fallback
 * client id). Type 0 binds the MO result row the same way parseSubjects' task 29 does: any
 * BackgroundTask id outside 0 to 28 runs its MO row binding.
 */
public final class ListCallbackTask implements Runnable {
    public final int type;
    public final ResponseHandler handler;

    public ListCallbackTask(ResponseHandler handler, int type) {
        this.type = type;
        this.handler = handler;
    }

    @Override
    public final void run() {
        new BackgroundTask(this.handler, 29).run();
    }
}
