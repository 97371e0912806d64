package app.obretec.scrape;

import com.app.cimacloud.Server_SV.Activity.Server_Activity_SV;

/**
 * Holds the server screen a page load was made for. UiTaskRunner task 3 hides its progress bar.
 */
public final class PageLoadCallback {

    public final Server_Activity_SV activity;

    public PageLoadCallback(Server_Activity_SV activity) {
        this.activity = activity;
    }
}
