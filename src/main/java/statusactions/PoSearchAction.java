package statusactions;

import android.view.View;

import app.parse.ScrapeCallback;
import com.app.cimacloud.Server_PO.Activity.SearchActivity_PO;

/**
 * Ends paging on the PO search screen; owner.target must be a SearchActivity_PO. Action 0 is the
 * marker body (nothing more to load) and action 1 a non-successful status; both stop further page
 * requests and hide the two progress views.
 */
public final class PoSearchAction implements Runnable {
    public final int action;
    public final ScrapeCallback owner;

    public PoSearchAction(ScrapeCallback owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        SearchActivity_PO activity = (SearchActivity_PO) this.owner.target;
        activity.loading = true;
        activity.progressBar.setVisibility(View.GONE);
        activity.animationView.setVisibility(View.GONE);
    }
}
