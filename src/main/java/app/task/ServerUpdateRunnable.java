/*
 * Turns a ResponseHandler's target into the server screen and hands it to the static showRetry.
 */
package app.task;

import com.app.cimacloud.Server_FO.Activity.Server_Activity_FO;

import app.server.callbacks.ResponseHandler;

/**
 * Shows the retry state of the server screen.
 */
public final class ServerUpdateRunnable implements Runnable {

    public final int action;
    public final ResponseHandler target;

    public ServerUpdateRunnable(ResponseHandler target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // Action does not matter, since both branches make the same call; target must be a
        // Server_Activity_FO or the cast throws ClassCastException.
        switch (action) {
            case 0:
                Server_Activity_FO.showRetry((Server_Activity_FO) target.target);
                break;
            default:
                Server_Activity_FO.showRetry((Server_Activity_FO) target.target);
        }
    }
}
