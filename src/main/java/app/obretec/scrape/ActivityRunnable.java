/*
 * Runnable that works on the activity held by a ServerHolder, chosen by mode: mode 1 shows the DNS
 * layout and wires its button to a RunnableWrapper around this runnable, and any other mode
 * reloads the list through loadList.
 */
package app.obretec.scrape;

import android.view.View;

import com.app.cimacloud.Server_SV.Activity.Server_Activity_SV;

import app.search.RunnableWrapper;
import network.ServerHolder;

public final class ActivityRunnable implements Runnable  {
    public final ServerHolder activity;
    public final int mode;
    public ActivityRunnable(ServerHolder holder, int mode) {
        this.mode = mode;
        this.activity = holder;
    }

    @Override
    public void run() {
        switch (mode) {
            // This branch changes views directly, so the runnable has to be run on the main
            // thread.
            case 1:
                ((Server_Activity_SV) activity.activity).dnsLayout.setVisibility(View.VISIBLE);
                ((Server_Activity_SV) activity.activity).dnsButton.setOnClickListener(new RunnableWrapper(this, 26));
                break;
            default:
                Server_Activity_SV.loadList((Server_Activity_SV) activity.activity);
                break;
        }
    }
}
