/*
 * Runs a step on the server screen reached through the holder's activity field, with the action
 * code choosing between a reload via fetchData and showing the DNS layout.
 */
package app.task;

import android.view.View;

import com.app.cimacloud.Server_FO.Activity.Server_Activity_FO;

import network.ServerHolder;

/**
 * Actions 0 and 2 fetch the server list; action 1 shows the DNS layout.
 */
public final class ServerTaskRunnable implements Runnable {

    public final int action;
    public final ServerHolder target;

    public ServerTaskRunnable(ServerHolder target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        Server_Activity_FO activity;
        switch (action) {
            case 0:
                // target.activity must be a Server_Activity_FO, or the cast throws
                // ClassCastException.
                activity = (Server_Activity_FO) target.activity;
                Server_Activity_FO.fetchData(activity);
                break;
            case 1:
                ((Server_Activity_FO) target.activity).dnsLayout.setVisibility(View.VISIBLE);
                ((Server_Activity_FO) target.activity).dnsButton.setOnClickListener(new g.b_2(this, 13));
                break;
            // Any action other than 0 and 1 behaves like action 0.
            default:
                Server_Activity_FO.fetchData((Server_Activity_FO) target.activity);
        }
    }
}
