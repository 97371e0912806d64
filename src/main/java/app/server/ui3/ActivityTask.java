/*
 * Runnable that acts on the Server_Activity_FS held by a ServerHolder, choosing its action from
 * the mode given at construction. run casts holder.activity to Server_Activity_FS, so any other
 * activity type throws ClassCastException.
 */
package app.server.ui3;

import android.view.View;

import com.app.cimacloud.Server_FS.Activity.Server_Activity_FS;

import network.ServerHolder;

public final class ActivityTask implements Runnable {
    public final int mode;
    public final ServerHolder holder;

    public ActivityTask(ServerHolder h, int i) {
        this.mode = i;
        this.holder = h;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ServerHolder holder = this.holder;
        // Mode 1 shows the DNS layout and gives its button a listener. Mode 0 and every other
        // value call startRequest.
        switch (mode) {
            case 0:
                Server_Activity_FS.startRequest((Server_Activity_FS) holder.activity);
                return;
            case 1:
                ((Server_Activity_FS) holder.activity).dnsLayout.setVisibility(View.VISIBLE);
                ((Server_Activity_FS) holder.activity).dnsButton.setOnClickListener(new g.b_2(this, 17));
                return;
            default:
                Server_Activity_FS.startRequest((Server_Activity_FS) holder.activity);
                return;
        }
    }
}
