/*
 * Runnable that ServerCallback posts to the UI thread when a mode-0 request fails or its body
 * cannot be read. Each switch branch calls showCheckedLayout for the callback's activity, so any
 * mode gives the same result.
 */
package app.server.ui3;

import com.app.cimacloud.Server_FS.Activity.Server_Activity_FS;

public final class ServerRefreshTask implements Runnable {
    public final int mode;
    public final ServerCallback callback;

    public ServerRefreshTask(ServerCallback callback, int i) {
        this.mode = i;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ServerCallback callback = this.callback;
        switch (mode) {
            case 0:
                Server_Activity_FS.showCheckedLayout(callback.activity);
                return;
            default:
                Server_Activity_FS.showCheckedLayout(callback.activity);
                return;
        }
    }
}
