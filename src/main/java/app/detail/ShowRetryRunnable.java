/*
 * Runnable that shows the episode screen's retry layout and wires its button to a
 * RetryClickListener in retry mode 1. Both branches do the same thing, so the mode value does not
 * change the outcome.
 */
package app.detail;

import android.view.View;
import com.app.cimacloud.Server_PO.Activity.Episeod_Activity_PO;

public final class ShowRetryRunnable implements Runnable {
    public final int mode;
    public final Episeod_Activity_PO activity;

    public ShowRetryRunnable(Episeod_Activity_PO episeod_Activity_PO, int i) {
        this.mode = i;
        this.activity = episeod_Activity_PO;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Episeod_Activity_PO episeod_Activity_PO = this.activity;
        switch (mode) {
            case 0:
                episeod_Activity_PO.homeLayout.setVisibility(View.VISIBLE);
                // Each run sets a new listener, replacing any earlier one.
                episeod_Activity_PO.retryButton.setOnClickListener(new RetryClickListener(episeod_Activity_PO, 1));
                break;
            default:
                episeod_Activity_PO.homeLayout.setVisibility(View.VISIBLE);
                episeod_Activity_PO.retryButton.setOnClickListener(new RetryClickListener(episeod_Activity_PO, 1));
                break;
        }
    }
}
