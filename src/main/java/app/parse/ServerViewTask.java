/*
 * Runnable built on a ServerHolder whose activity field is cast to Server_Activity_MP. Every mode
 * except 1 calls requestStream again, and mode 1 wires up the retry panel.
 */
package app.parse;

import android.view.View;

import com.app.cimacloud.Server_MP.Activity.Server_Activity_MP;

import network.ServerHolder;
import app.search.RunnableWrapper;

public final class ServerViewTask implements Runnable {
    public final ServerHolder holder;
    public final int mode;

    public ServerViewTask(ServerHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ServerHolder adapter = this.holder;
        switch (mode) {
            default:
                // The cast throws ClassCastException if the holder's activity is of another type.
                Server_Activity_MP.requestStream((Server_Activity_MP) adapter.activity);
                break;
            case 0:
                Server_Activity_MP.requestStream((Server_Activity_MP) adapter.activity);
                break;
            // Shows dnsLayout and points the retry button at a new RunnableWrapper in mode 4.
            case 1:
                ((Server_Activity_MP) adapter.activity).dnsLinear.setVisibility(View.VISIBLE);
                ((Server_Activity_MP) adapter.activity).retryButton.setOnClickListener(new RunnableWrapper(this, 4));
        }
    }
}
