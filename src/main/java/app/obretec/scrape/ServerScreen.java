package app.obretec.scrape;

import android.view.View;

/**
 * Runs on the UI thread after a Server_Activity_SV source fails or ends with nothing to add, and
 * hides the activity's progress bar. action picks the type of target: 1, 4 and 6 mean a
 * ScrapeResultHandler, 2 a ServerNoticeHandler, and 3 or any other value a ServerLogListener.
 */
public final class ServerScreen implements Runnable {
    public final int action;
    public final Object target;

    public ServerScreen(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 1:
            case 4:
            case 6:
                ((ScrapeResultHandler) this.target).activity.progressBar.setVisibility(View.GONE);
                return;
            case 2:
                ((ServerNoticeHandler) this.target).activity.progressBar.setVisibility(View.GONE);
                return;
            default:
                ((ServerLogListener) this.target).activity.progressBar.setVisibility(View.GONE);
                return;
        }
    }
}
