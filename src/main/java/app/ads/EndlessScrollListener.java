package app.ads;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pagination base class: requests the next page when the grid is scrolled to its end.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public final GridLayoutManager layoutManager;

    public EndlessScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        // Only when not loading, not on the last page and the list holds at least 10 items
        if (!isLastPage() && !isLoading()) {
            // Fires when the visible range reaches the end. For example, first 12 + visible 8 >=
            // total 20. The 10-item floor keeps short lists from paging. It can fire on every
            // scroll event at the end, so isLoading must turn true as soon as loadMore starts.
            if ((visibleItemCount + firstVisibleItem) >= totalItemCount
                    && firstVisibleItem >= 0
                    && totalItemCount >= 10) {
                loadMore();
            }
        }
    }

    public abstract void loadMore();

    public abstract boolean isLastPage();
    public abstract boolean isLoading();
}
