package app.obretec.listeners;

import android.view.View;

import com.app.cimacloud.Server_DS.Activity.Server_Activity_DS;

/**
 * mode 0 hides the loading view; 1 and every other value call Server_Activity_DS.showRetry. It
 * touches views, so post it to the UI thread.
 */
public final class ViewUpdateTask implements Runnable {
    public final ServerResponseCallback holder;
    public final int mode;
    public ViewUpdateTask(ServerResponseCallback holder, int mode) {
        this.mode=mode;
        this.holder = holder;
    }
    @Override
    public final void run() {
        switch (this.mode){
            case 0:
                holder.activity.progressBar.setVisibility(View.GONE);
                break;
            case 1:
                Server_Activity_DS.showRetry(this.holder.activity);
                break;
            default:

                Server_Activity_DS.showRetry(this.holder.activity);
                break;
        }

    }
}
