package app.obretec.network;

import com.app.cimacloud.Server_PM.Activity.Server_Activity_PM;

/**
 * UI step posted by ResponseCallback for the form rows. Task 0 (retries used up) and task 1 (the
 * body could not be read) both show the retry panel on the callback's activity.
 */
public final class ErrorTask implements Runnable {
    public final int task;
    public final ResponseCallback target;

    public ErrorTask(ResponseCallback responseCallback, int task) {
        this.task = task;
        this.target = responseCallback;
    }

    @Override
    public final void run() {
        switch (this.task) {
            case 0:
                Server_Activity_PM.showRetryPanel(this.target.activity);
                return;
            default:
                Server_Activity_PM.showRetryPanel(this.target.activity);
                return;
        }
    }
}
