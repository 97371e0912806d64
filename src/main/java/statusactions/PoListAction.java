package statusactions;

import android.view.View;

import app.adapter.MediaListAdapter;
import app.parse.ScrapeCallback;
import com.app.cimacloud.Server_PO.Activity.List_Activity_PO;

/**
 * Applies a finished PO list response to the screen; holder.target must be a List_Activity_PO.
 */
public final class PoListAction implements Runnable {
    public final ScrapeCallback holder;

    // 0: the marker body, nothing more to load; otherwise: a page of items arrived
    public final int kind;

    public PoListAction(ScrapeCallback holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                List_Activity_PO endActivity = (List_Activity_PO) holder.target;
                // loading stays true, so the paging listener asks for no further page.
                endActivity.loading = true;
                endActivity.progressBar.setVisibility(View.GONE);
                endActivity.progressAnimation.setVisibility(View.GONE);
                return;
            default:
                List_Activity_PO activity = (List_Activity_PO) holder.target;
                activity.progressBar.setVisibility(View.GONE);
                activity.progressAnimation.setVisibility(View.GONE);
                // The first batch attaches a new adapter over the parsed items, later batches
                // are appended.
                if (activity.pageIndex == 1) {
                    activity.adapter = new MediaListAdapter(activity, 19, activity.categories);
                    activity.recyclerView.setLayoutManager(activity.gridLayoutManager);
                    activity.recyclerView.setAdapter(activity.adapter);
                } else {
                    if (activity.currentPage != 1) {
                        activity.adapter.addItems(activity.pendingItems);
                    }
                    if (activity.currentPage >= activity.refreshIntervalMs) {
                        activity.loading = true;
                    }
                    activity.isRefreshing = false;
                }
                // pageIndex is also the page number of the next request.
                activity.pageIndex++;
                return;
        }
    }
}
