/*
 * Runnable that calls Server_Activity_SV.showLoading on the activity held in the
 * ResponseHandler2's target field; mode is stored, but both switch branches make the same call, so
 * every mode gives the same result.
 */
package app.obretec.scrape;

import com.app.cimacloud.Server_SV.Activity.Server_Activity_SV;

import app.server.callbacks.ResponseHandler2;

public final class ActivityHostRunnable implements Runnable {

    public final ResponseHandler2 host;
    public final int mode;
    public ActivityHostRunnable(ResponseHandler2 host, int mode) {
        this.mode = mode;
        this.host = host;
    }


    @Override
    public void run() {
        switch (mode) {
            case 0:
                // The cast assumes host.target is a Server_Activity_SV; any other type throws
                // ClassCastException when this runs.
                Server_Activity_SV.showLoading((Server_Activity_SV) host.target);
                break;
            default:
                Server_Activity_SV.showLoading((Server_Activity_SV) host.target);
                break;
        }

    }
}
