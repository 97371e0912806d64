/*
 * Runnable that acts on the Server_Activity_BO held inside a ServerHolder. Mode 1 shows the DNS
 * layout and sets a listener on its button. Mode 0 and every other value reload content through
 * loadContent.
 */
package app.server.callbacks;

import android.view.View;

import com.app.cimacloud.Server_BO.Activity.Server_Activity_BO;
import network.ServerHolder;

public final class ActivityHolderTask implements Runnable {
    public final int mode;
    /**
     * activity.activity must be a Server_Activity_BO, or the casts in run throw
     * ClassCastException.
     */
    public final ServerHolder activity;
    public ActivityHolderTask(final ServerHolder activity,final int mode){
        this.mode=mode;
        this.activity=activity;
    }

    @Override
    public void run(){
        // The default label is written first, but Java only takes it when mode is neither 0 nor 1,
        // so 0 and any unknown mode behave the same.
        switch(mode){
            default:Server_Activity_BO.loadContent(((Server_Activity_BO)activity.activity));break;
            case 0:Server_Activity_BO.loadContent(((Server_Activity_BO)activity.activity));break;
            case 1:((Server_Activity_BO)activity.activity).dnsLayout.setVisibility(View.VISIBLE);((Server_Activity_BO)activity.activity).dnsButton.setOnClickListener(new g.b_2(this,4));
        }
    }
}
