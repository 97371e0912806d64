/*
 * Runnable acting on a CommandCallback's activity: mode 1 hides the progress bar, and any other
 * mode calls showLoading instead.
 */
package app.obretec.scrape;

import android.view.View;

import com.app.cimacloud.Server_SV.Activity.Server_Activity_SV;

public final class ProgressHideRunnable implements Runnable {

    public final CommandCallback holder;
    public final int mode;
    public ProgressHideRunnable(CommandCallback holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public void run() {
        switch (mode) {
            case 1:
                // GONE, unlike INVISIBLE, also frees the space the bar took in the layout.
                holder.activity.progressBar.setVisibility(View.GONE);
                break;
            default:
                Server_Activity_SV.showLoading(holder.activity);
                break;
        }


    }
}
