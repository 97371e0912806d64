package app.ui.sheet;

import callbacks.ActivityHolder;

/**
 * What the main screen's notice and update buttons act on: the notice answer's holder, whose
 * activity is the main screen, and the link the answer names.
 */
public final class DialogHost {
    public final ActivityHolder activityHolder;
    public final String url;

    public DialogHost(ActivityHolder activityHolder, String url) {
        this.activityHolder = activityHolder;
        this.url = url;
    }
}
