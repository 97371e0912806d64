/*
 * Runnable that carries out follow-up UI work for the server screen, reaching the activity through
 * a ServerCallback2. Modes 0 and 2 call enableRetry, mode 1 hides the progress bar, and any other
 * mode hides it and shows a long toast with a decoded message. Because it changes views, it has to
 * run on the UI thread.
 */
package app.server.callbacks;

import android.view.View;
import android.widget.Toast;

import com.app.cimacloud.Server_BO.Activity.Server_Activity_BO;

import strings.StringDecoder;

public final class ServerActionRunnable implements Runnable {
    public final int mode;
    public final ServerCallback2 holder;

    public ServerActionRunnable(ServerCallback2 responseHandler, int i4) {
        this.mode = i4;
        this.holder = responseHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i4 = this.mode;
        ServerCallback2 responseHandler = this.holder;
        switch (i4) {
            case 0:
                Server_Activity_BO.enableRetry(responseHandler.activity);
                return;
            case 1:
                responseHandler.activity.progressBar.setVisibility(View.GONE);
                return;
            case 2:
                Server_Activity_BO.enableRetry(responseHandler.activity);
                return;
            default:
                responseHandler.activity.progressBar.setVisibility(View.GONE);
                String str = StringDecoder.decode(
                        -6849445702587226940L);
                Toast.makeText(responseHandler.activity, str, Toast.LENGTH_LONG).show();
                return;
        }
    }
}
