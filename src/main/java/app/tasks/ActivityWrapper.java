package app.tasks;

import com.app.cimacloud.Server_HB.Activity.Server_Activity_HB;

/** Carries the HB server screen on which ServerRefreshTask brings up the retry panel. */
public final class ActivityWrapper {
    public final Server_Activity_HB activity;

    public ActivityWrapper(Server_Activity_HB activity) {
        this.activity = activity;
    }
}
