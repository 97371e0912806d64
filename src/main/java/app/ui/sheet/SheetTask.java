package app.ui.sheet;

import android.view.View;

import app.server.callbacks.ResponseHandler;

import com.app.cimacloud.Server_MO.Activity.Episeod_Activity_MO;

/**
 * UI step of the main (MO) source's episode answer; handler.target must be an Episeod_Activity_MO.
 * Mode 0 (a film, one entry) hides the episode picker; any other mode (no episodes at all) also
 * shows the "no episodes" text.
 */
public final class SheetTask implements Runnable {
    public final int mode;
    public final ResponseHandler handler;

    public SheetTask(ResponseHandler handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final void run() {
        Episeod_Activity_MO activity = (Episeod_Activity_MO) handler.target;
        activity.episodeSpinner.setVisibility(View.GONE);
        if (mode == 0) {
            activity.notEpsText.setVisibility(View.GONE);
        } else {
            activity.notEpsText.setVisibility(View.VISIBLE);
        }
    }
}
