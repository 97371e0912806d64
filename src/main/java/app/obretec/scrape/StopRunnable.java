/*
 * Runnable that shows the loading state for a CommandCallback's activity; both switch branches
 * call Server_Activity_SV.showLoading, so the mode value has no effect.
 */
package app.obretec.scrape;

import com.app.cimacloud.Server_SV.Activity.Server_Activity_SV;

public final class StopRunnable implements Runnable {

    public final CommandCallback holder;
    public final int mode;
    public StopRunnable(CommandCallback holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }
    @Override
    public void run() {
        switch (mode) {
            case 0:
                Server_Activity_SV.showLoading(holder.activity);
                break;
            default:
                Server_Activity_SV.showLoading(holder.activity);
                break;
        }
    }
}
