package androidx.appcompat.widget;

import app.detail.InfoFetchCallback;
import app.search.RunnableWrapper;

import com.app.cimacloud.Server_PO.Activity.Info_Activity_PO;

/**
 * UI-thread task whose work is selected by type. Type 1 ends the PO info screen's season request:
 * callback is the InfoFetchCallback, body the raw answer, lastValue the last entry's value and
 * count the entry count. The info views are shown, and the episodes button then opens the episode
 * screen through RunnableWrapper type 10, which reads callback, body and lastValue back from this
 * object.
 */
public final class SeasonResultTask implements Runnable {
    public final int type;
    public final int count;
    public final Object callback;
    public final Object body;
    public final Object lastValue;

    public SeasonResultTask(int count, int type, Object callback, Object body, Object lastValue) {
        this.type = type;
        this.count = count;
        this.callback = callback;
        this.body = body;
        this.lastValue = lastValue;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default:
                Info_Activity_PO.hideLoading(((InfoFetchCallback) this.callback).activity);
                ((InfoFetchCallback) this.callback).activity.episodesLayout.setOnClickListener(new RunnableWrapper(this, 10));
                return;
        }
    }
}
