package app.detail;

import android.view.View;

import com.app.cimacloud.Server_PO.Activity.Server_Activity_PO;

import app.search.RunnableWrapper;
import network.ServerHolder;

/**
 * Network task of Server_Activity_PO, which holder.activity must be. Mode 1 shows the DNS
 * layout and wires its button; mode 0 and every other mode load the list again.
 */
public final class PoServerHolder implements Runnable {
    public final int mode;
    public final ServerHolder holder;

    public PoServerHolder(ServerHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 1:
                ((Server_Activity_PO) holder.activity).dnsLayout.setVisibility(View.VISIBLE);
                ((Server_Activity_PO) holder.activity).dnsButton.setOnClickListener(new RunnableWrapper(this, 13));
                break;
            default:
                Server_Activity_PO.resetList((Server_Activity_PO) holder.activity);
                break;
        }
    }
}
