package app.obretec.network;

import com.app.cimacloud.Server_PM.Activity.Server_Activity_PM;

/**
 * UI step posted by ResponseCallback while it handles the article list. Task 0 (retries used up)
 * and task 2 (the body could not be read) show the retry panel. Task 1, posted once the articles
 * were dispatched, changes nothing: the extractors refresh the list themselves as items arrive.
 * The same steps as ServerRefreshRunnable.
 */
public final class ActivityHolder implements Runnable {
    public final int task;
    public final ResponseCallback target;

    public ActivityHolder(ResponseCallback responseCallback, int task) {
        this.task = task;
        this.target = responseCallback;
    }

    @Override
    public final void run() {
        switch (this.task) {
            case 1:
                return;
            default:
                Server_Activity_PM.showRetryPanel(this.target.activity);
                return;
        }
    }
}
