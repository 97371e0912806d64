/*
 * Applies the result of a page fetch to the list screen, completing the paging cycle that
 * PagingScrollListener starts. Kind 0 hides the loading indicators and either builds the adapter
 * or appends the pending items. Any other kind sets loading and hides the indicators.
 */
package app.obretec.scrape;

import android.view.View;

import app.adapter.MediaListAdapter;
import com.app.cimacloud.Server_SV.Activity.List_Activity_SV;
import app.parse.ScrapeCallback;

public final class ListUpdateTask implements Runnable {
    public final ScrapeCallback holder;

    // 0: a page of items arrived, otherwise: nothing more to load
    public final int kind;

    public ListUpdateTask(ScrapeCallback holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((List_Activity_SV) holder.target).progressBar.setVisibility(View.GONE);
                List_Activity_SV List_Activity_SV = (List_Activity_SV) holder.target;
                List_Activity_SV.loadingAnimation.setVisibility(View.GONE);
                // The first batch attaches a new adapter, later batches are appended
                if (List_Activity_SV.pageIndex == 1) {
                    List_Activity_SV.adapter = new MediaListAdapter(List_Activity_SV, 27, List_Activity_SV.items);
                    List_Activity_SV.recyclerView.setLayoutManager(List_Activity_SV.gridLayoutManager);
                    List_Activity_SV.recyclerView.setAdapter(List_Activity_SV.adapter);
                } else {
                    if (List_Activity_SV.page != 1) {
                        // page is 1 only before any scroll-triggered fetch, because loadMore
                        // raises it first; from page 2 on, the new batch comes from pendingItems.
                        List_Activity_SV.adapter.addItems(List_Activity_SV.pendingItems);
                    }
                    // Once page reaches pageSize, loading stays true, and that is the value
                    // PagingScrollListener.isLoading reports.
                    if (List_Activity_SV.page >= List_Activity_SV.pageSize) {
                        List_Activity_SV.loading = true;
                    }
                    List_Activity_SV.reachedEnd = false;
                }
                // pageIndex counts arrivals: the first call, at 1, builds the adapter and moves it
                // to 2, so every later call takes the append branch.
                List_Activity_SV.pageIndex++;
                return;
            default:
                List_Activity_SV List_Activity_SV2 = (List_Activity_SV) holder.target;
                List_Activity_SV2.loading = true;
                List_Activity_SV2.progressBar.setVisibility(View.GONE);
                ((List_Activity_SV) holder.target).loadingAnimation.setVisibility(View.GONE);
                return;
        }
    }
}
