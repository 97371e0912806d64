package ref;

import android.app.Activity;

/** Carries the activity a UI step acts on. */
public final class ActivityRef {
    public final Activity activity;

    public ActivityRef(Activity activity) {
        this.activity = activity;
    }
}
