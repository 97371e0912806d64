package app.tasks;

import android.view.View;

import com.app.cimacloud.Server_HB.Activity.Episeod_Activity_HB;

/** Back arrow of Episeod_Activity_HB: type 0 (the only one used) closes the screen. */
public final class BackClickListener implements View.OnClickListener {
    public final int type;
    public final Episeod_Activity_HB activity;

    public BackClickListener(Episeod_Activity_HB activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
