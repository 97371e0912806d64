/*
 * Runnable that acts on the Server_Activity_CM stored in a ServerHolder, choosing its action from
 * an integer mode: mode 1 shows the DNS layout and sets a click listener on its button, and every
 * other mode loads the activity's initial page.
 */
package app.server;

import android.view.View;

import com.app.cimacloud.Server_CM.Activity.Server_Activity_CM;

import network.ServerHolder;


public final class ActivityTaskRunnable implements Runnable {
    public final ServerHolder holder;
    public final int mode;

    public ActivityTaskRunnable(ServerHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public void run() {
        // Mode 0 and the default case both end in loadInitialPage, so only mode 1 behaves
        // differently; for example, mode 2 also loads the page.
        switch (mode) {
            case 0:
                handleAdConditionally();
                return;

            case 1:
                showDnsSettings();
                return;

            default:
                startLoadingProcess();
                return;
        }
    }

    private void startLoadingProcess() {
        // The cast throws ClassCastException if holder.activity is not a Server_Activity_CM, and
        // the same cast is made in each helper below.
        Server_Activity_CM.loadInitialPage((Server_Activity_CM) holder.activity);
    }

    private void handleAdConditionally() {
        Server_Activity_CM.loadInitialPage((Server_Activity_CM) holder.activity);
    }

    /**
     * The layout is made visible before the listener is attached, so the button appears with its
     * handler already set.
     */
    private void showDnsSettings() {

        ((Server_Activity_CM) holder.activity).dnsLayout.setVisibility(View.VISIBLE);

        g.b_2 dnsSettingsListener = new g.b_2(this, 7);

        ((Server_Activity_CM) holder.activity).dnsButton.setOnClickListener(dnsSettingsListener);
    }
}
