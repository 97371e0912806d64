/*
 * Runs on the holder's activity, cast to Server_Activity_DS, so holder.activity must be that type
 * or the cast throws ClassCastException. Kind 1 shows the DNS layout and wires its button to a
 * click listener that receives this task. Kind 0 and every other kind reload the server list.
 */
package app.obretec.listeners;

import android.view.View;
import com.app.cimacloud.Server_DS.Activity.Server_Activity_DS;

import network.ServerHolder;

public final class ServerStartTask implements Runnable {
    public final int kind;
    public final ServerHolder holder;

    public ServerStartTask(ServerHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ServerHolder serverHolder = this.holder;
        switch (i) {
            case 0:
                Server_Activity_DS.loadServerList((Server_Activity_DS) serverHolder.activity);
                return;
            case 1:
                ((Server_Activity_DS) serverHolder.activity).dnsLayout.setVisibility(View.VISIBLE);
                ((Server_Activity_DS) serverHolder.activity).dnsButton.setOnClickListener(new g.b_2(this, 10));
                return;
            default:
                Server_Activity_DS.loadServerList((Server_Activity_DS) serverHolder.activity);
                return;
        }
    }
}
