/*
 * Resolves the server screen from the callback's owner and shows its retry state.
 */
package app.task;

import com.app.cimacloud.Server_FO.Activity.Server_Activity_FO;

import app.data.ServerCallback;

/**
 * Shows the retry state of the server screen.
 */
public final class ServerRefreshRunnable implements Runnable {

    public final int action;
    public final ServerCallback target;

    public ServerRefreshRunnable(ServerCallback target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // Both branches call showRetry, so action does not change the result; owner must be a
        // Server_Activity_FO or the cast throws ClassCastException.
        switch (action) {
            case 0:
                Server_Activity_FO.showRetry((Server_Activity_FO) target.owner);
                break;
            default:
                Server_Activity_FO.showRetry((Server_Activity_FO) target.owner);
        }
    }
}
