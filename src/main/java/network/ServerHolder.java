package network;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.Network;

import app.activity.handlers.ActivityLifecycleRunnable;
import app.activity.handlers2.ActivityActionTask;
import app.detail.PoServerHolder;
import app.obretec.listeners.ServerStartTask;
import app.obretec.network.ActivityHolderRunnable;
import app.obretec.scrape.ActivityRunnable;
import app.parse.ServerViewTask;
import app.server.ActivityTaskRunnable;
import app.server.callbacks.ActivityHolderTask;
import app.task.ServerTaskRunnable;
import app.tasks.ServerTask;
import app.ui.sheet.SheetHolder;
import obretec.listeners.ServerRunnable;

/**
 * Network callback of the server screens. type names the screen that activity is (1 BO, 2 CM,
 * 3 DS, 4 FO, 5 FS, 6 HB, 7 MO, 8 MP, 9 PM, 10 PO, 11 RO, 12 SO, 13 SV, 14 YO). When a network
 * comes up the screen's task runs in mode 0 (load the list again); when it is lost, in mode 1
 * (show the screen's DNS or retry panel). Both run on the screen's UI thread.
 */
public final class ServerHolder extends ConnectivityManager.NetworkCallback {
    public final int type;
    public final Activity activity;

    public ServerHolder(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onAvailable(Network network) {
        activity.runOnUiThread(task(0));
    }

    @Override
    public final void onLost(Network network) {
        activity.runOnUiThread(task(1));
    }

    /**
     * The screen's own task for this holder in the given mode.
     */
    private Runnable task(int mode) {
        switch (type) {
            case 1:
                return new ActivityHolderTask(this, mode);
            case 2:
                return new ActivityTaskRunnable(this, mode);
            case 3:
                return new ServerStartTask(this, mode);
            case 4:
                return new ServerTaskRunnable(this, mode);
            case 5:
                return new app.server.ui3.ActivityTask(this, mode);
            case 6:
                return new ServerTask(this, mode);
            case 7:
                return new SheetHolder(this, mode);
            case 8:
                return new ServerViewTask(this, mode);
            case 9:
                return new ActivityHolderRunnable(this, mode);
            case 10:
                return new PoServerHolder(this, mode);
            case 11:
                return new ActivityActionTask(this, mode);
            case 12:
                return new ActivityLifecycleRunnable(this, mode);
            case 13:
                return new ActivityRunnable(this, mode);
            default:
                return new ServerRunnable(this, mode);
        }
    }
}
