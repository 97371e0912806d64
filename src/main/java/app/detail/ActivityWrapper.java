package app.detail;

import com.app.cimacloud.Server_PO.Activity.SearchActivity_PO;

/** Carries the PO search screen whose loading animation UiTask case 3 hides. */
public final class ActivityWrapper {
    public final SearchActivity_PO activity;

    public ActivityWrapper(SearchActivity_PO activity) {
        this.activity = activity;
    }
}
