/*
 * Runnable that shows the retry panel of the activity held by the ResponseCallback for any action
 * code except 1, and does nothing for code 1.
 */
package app.obretec.network;

import com.app.cimacloud.Server_PM.Activity.Server_Activity_PM;

public final class ServerRefreshRunnable implements Runnable {
    public final int action;
    public final ResponseCallback target;

    public ServerRefreshRunnable(ResponseCallback responseCallback, int i) {
        this.action = i;
        this.target = responseCallback;
    }

    @Override
    public final void run() {
        int action = this.action;
        // The activity is read from the callback when run executes, not when the runnable is
        // created.
        ResponseCallback responseHandler = this.target;

        switch (action) {
            case 0:
                Server_Activity_PM.showRetryPanel(responseHandler.activity);
                return;

            case 1:
                return;

            default:
                Server_Activity_PM.showRetryPanel(responseHandler.activity);
                return;
        }
    }
}
