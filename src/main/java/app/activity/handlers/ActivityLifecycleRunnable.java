/*
 * Runs one of two actions against the Server_Activity_SO held by a ServerHolder, chosen by the
 * variant fixed at construction. Variant 1 shows the DNS row and wires the switch button to a
 * RunnableWrapper around this same runnable with code 22. Every other variant, 0 included, reloads
 * the links.
 */
package app.activity.handlers;

import android.view.View;

import app.search.RunnableWrapper;

import com.app.cimacloud.Server_SO.Activity.Server_Activity_SO;

import network.ServerHolder;

public final class ActivityLifecycleRunnable implements Runnable {
    public final int variant;
    public final ServerHolder holder;

    public ActivityLifecycleRunnable(ServerHolder holder,int i) {
        variant=i;
        this.holder=holder;
    }
    @Override
    public void run() {
        switch (variant) {
            case 0:
                // The holder's activity is cast on every run, so it must be a Server_Activity_SO
                // or a ClassCastException is thrown.
                Server_Activity_SO.loadLinks((Server_Activity_SO) holder.activity);
                break;

            case 1:
                ((Server_Activity_SO) holder.activity).linear_dns.setVisibility(View.VISIBLE);
                ((Server_Activity_SO) holder.activity).switchButton.setOnClickListener(new RunnableWrapper(this,22));
                break;

            // Any variant other than 1, such as 2 or -1, ends up doing the same reload as case 0.
            default:
                Server_Activity_SO.loadLinks((Server_Activity_SO) holder.activity);
        }
    }


}
