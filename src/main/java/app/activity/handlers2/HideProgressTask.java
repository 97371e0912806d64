/*
 * A Runnable that either hides the callback activity's loading animation (kind 1) or calls
 * Server_Activity_RO.continueLoading for that activity (any other kind).
 */
package app.activity.handlers2;

import android.view.View;
import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;

public final class HideProgressTask implements Runnable {

    public final int kind;
    public final ServerCallback callback;

    public HideProgressTask(ServerCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Kind 0 and any unknown kind both reach continueLoading, so only kind 1 behaves
        // differently. Android requires view changes on the UI thread, so kind 1 must be run
        // there.
        switch (kind) {
            case 0:
                Server_Activity_RO.continueLoading(callback.activity);
                break;

            case 1:
                callback.activity.loadingAnimation.setVisibility(View.GONE);
                break;

            default:
                Server_Activity_RO.continueLoading(callback.activity);
                break;
        }
    }
}
