/*
 * Runnable that shows the retry view of its ScrapeCallback2's activity. ScrapeCallback2 in mode 2
 * posts it with 0 when retries run out and with 1 when reading a response fails.
 */
package app.parse;

import com.app.cimacloud.Server_MP.Activity.Server_Activity_MP;

public final class ScrapeFailureTask implements Runnable {
    public final ScrapeCallback2 callback;
    public final int mode;

    public ScrapeFailureTask(ScrapeCallback2 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ScrapeCallback2 callback = this.callback;
        // Mode 1 lands in the default branch, which does the same thing as case 0.
        switch (mode) {
            default:
                Server_Activity_MP.showRetryView(callback.activity);
                break;
            case 0:
                Server_Activity_MP.showRetryView(callback.activity);
                break;
        }
    }
}
