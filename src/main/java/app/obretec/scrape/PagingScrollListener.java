/*
 * Adapts the scroll-driven paging of EndlessScrollListener to three screens, chosen by kind: 0 for
 * List_Activity_SV, 1 for SearchActivity_SV and any other value for InfoView. Each query reads the
 * target's loading or reachedEnd field, and loadMore advances the target's page and starts its
 * fetch.
 */
package app.obretec.scrape;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ads.EndlessScrollListener;
import com.app.cimacloud.Server_SV.Activity.List_Activity_SV;
import com.app.cimacloud.Server_SV.Activity.SearchActivity_SV;
import app.server.ui.InfoView;

public final class PagingScrollListener extends EndlessScrollListener {
    /**
     * target is cast to the class that kind selects, so a mismatched pair fails with
     * ClassCastException on first use.
     */
    public final Object target;
    public final int kind;

    public PagingScrollListener(Object target, GridLayoutManager layoutManager, int kind) {
        super(layoutManager);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean isLoading() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ((List_Activity_SV) target).loading;
            case 1:
                return ((SearchActivity_SV) target).loading;
            default:
                return ((InfoView) target).loading;
        }
    }

    @Override
    public final boolean isLastPage() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // reachedEnd also marks a request in flight: loadMore sets it, and for the list
                // screen ListUpdateTask clears it when the page arrives, so it reads true while a
                // request is pending.
                return ((List_Activity_SV) target).reachedEnd;
            case 1:
                return ((SearchActivity_SV) target).reachedEnd;
            default:
                return ((InfoView) target).reachedEnd;
        }
    }

    @Override
    public final void loadMore() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                List_Activity_SV list_Activity_SV = (List_Activity_SV) target;
                list_Activity_SV.reachedEnd = true;
                // page is raised before loadItems runs, so the fetch reads the new value; starting
                // from page 1, the first scroll requests page 2.
                list_Activity_SV.page++;
                list_Activity_SV.progressBar.setVisibility(View.VISIBLE);
                // For a follow-up page only the progress bar is shown, and the loading animation
                // stays hidden.
                list_Activity_SV.loadingAnimation.setVisibility(View.GONE);
                list_Activity_SV.loadItems();
                return;
            case 1:
                SearchActivity_SV searchActivity_SV = (SearchActivity_SV) target;
                searchActivity_SV.reachedEnd = true;
                searchActivity_SV.page++;
                searchActivity_SV.progressBar.setVisibility(View.VISIBLE);
                searchActivity_SV.animationView.setVisibility(View.GONE);
                SearchActivity_SV.search(searchActivity_SV);
                return;
            default:
                InfoView infoView = (InfoView) target;
                infoView.reachedEnd = true;
                infoView.page++;
                infoView.progressBar.setVisibility(View.VISIBLE);
                infoView.loadingView.setVisibility(View.GONE);
                InfoView.loadItems(infoView);
                return;
        }
    }
}
