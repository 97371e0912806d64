package app.ui.sheet;

import android.view.View;

import com.app.cimacloud.Server_MO.Activity.Server_Activity_MO;

import network.ServerHolder;

/**
 * Network task of Server_Activity_MO, which holder.activity must be. Mode 1 shows the DNS
 * layout and wires its button; mode 0 and every other mode load the videos again.
 */
public final class SheetHolder implements Runnable {
    public final int mode;
    public final ServerHolder holder;

    public SheetHolder(ServerHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 1:
                ((Server_Activity_MO) holder.activity).linearDns.setVisibility(View.VISIBLE);
                ((Server_Activity_MO) holder.activity).dnsButton.setOnClickListener(new g.b_2(this, 28));
                break;
            default:
                Server_Activity_MO.loadVideos((Server_Activity_MO) holder.activity);
                break;
        }
    }
}
