package failactions;

import android.view.View;

import java.io.IOException;

import app.parse.ScrapeCallback;
import app.server.ui2.ServerDetailView;
import com.app.cimacloud.Server_YO.Activity.SearchActivity_YO;

/**
 * Reports a YO search request that failed after its retries. type 3 expects callback.target to be
 * a SearchActivity_YO; any other type expects a ServerDetailView.
 */
public final class FailAction implements Runnable {
    public final ScrapeCallback callback;
    public final int type;
    public final IOException error;

    public FailAction(ScrapeCallback callback, int type, IOException error) {
        this.callback = callback;
        this.type = type;
        this.error = error;
    }

    @Override
    public final void run() {
        System.out.println(this.error.getMessage());
        switch (this.type) {
            case 3:
                // setupViews is the screen's own failure state: the no-internet text is shown
                // and the loading animation hidden.
                ((SearchActivity_YO) this.callback.target).setupViews();
                return;
            default:
                ServerDetailView detailView = (ServerDetailView) this.callback.target;
                detailView.progressBar.setVisibility(View.GONE);
                detailView.loadingView.setVisibility(View.GONE);
                return;
        }
    }
}
