package holder;

import android.app.Activity;

/** Carries the activity a UI step acts on. */
public final class HolderWrapper {
    public final Activity activity;

    public HolderWrapper(Activity activity) {
        this.activity = activity;
    }
}
