package app.obretec.scrape;

import com.app.cimacloud.Server_SV.Activity.Server_Activity_SV;

/**
 * Holds the server screen a load was made for. UiTaskRunner tasks 1 and 4 hide its progress bar
 * and task 6 shows its loading state.
 */
public final class ServerLoadCallback {

    public final Server_Activity_SV activity;

    public ServerLoadCallback(Server_Activity_SV activity) {
        this.activity = activity;
    }
}
