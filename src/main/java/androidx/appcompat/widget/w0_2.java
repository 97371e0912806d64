package androidx.appcompat.widget;

import app.detail.InfoFetchCallback;
import app.search.RunnableWrapper;

import com.app.cimacloud.Server_PO.Activity.Info_Activity_PO;

/**
 * UI-thread task whose work is selected by type. Type 1 ends the PO info screen's season request:
 * g is the InfoFetchCallback, d the raw answer, f the last entry's value and c the entry count.
 * The info views are shown, and the episodes button then opens the episode screen through
 * RunnableWrapper type 10, which reads g, d and f back from this object.
 */
public final class w0_2 implements Runnable {
    public final int type;
    public final int c;
    public final Object g;
    public final Object d;
    public final Object f;

    public w0_2(int c, int type, Object g, Object d, Object f) {
        this.type = type;
        this.c = c;
        this.g = g;
        this.d = d;
        this.f = f;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default:
                Info_Activity_PO.hideLoading(((InfoFetchCallback) this.g).activity);
                ((InfoFetchCallback) this.g).activity.episodesLayout.setOnClickListener(new RunnableWrapper(this, 10));
                return;
        }
    }
}
