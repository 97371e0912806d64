package app.server.callbacks;

import com.app.cimacloud.Server_BO.Activity.Server_Activity_BO;

/** Carries the BO activity that a resolved link is added to, and the server label shown for it. */
public final class LinkCallback {
    public final Server_Activity_BO target;
    public final String label;

    public LinkCallback(Server_Activity_BO target, String label) {
        this.target = target;
        this.label = label;
    }
}
