package androidx.lifecycle;

import android.view.View;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_RO.Activity.SearchActivity_RO;

import app.adapter.MediaListAdapter;
import app.parse.ScrapeCallback;

/**
 * UI-thread task that shows one page of RO search results, selected by type. Type 1 is
 * SearchActivity_RO; type 2 is the RO search tab, whose list the fragment binds itself.
 * noResults is set when the answer said there is nothing for the query; body is the raw answer.
 */
public final class SearchPageTask implements Runnable {
    public final int type;
    public final Object target;
    public final boolean noResults;
    public final String body;

    public SearchPageTask(Object target, boolean noResults, String body, int type) {
        this.type = type;
        this.target = target;
        this.noResults = noResults;
        this.body = body;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 1: {
                SearchActivity_RO activity = (SearchActivity_RO) ((ScrapeCallback) this.target).target;
                activity.animationView.setVisibility(View.GONE);
                activity.progressBar.setVisibility(View.GONE);
                if (this.noResults && activity.items.isEmpty()) {
                    activity.messageView.setText(activity.getResources().getString(R.string.fav));
                    activity.messageView.setVisibility(View.VISIBLE);
                } else if (activity.mosaicLayoutAdapter == null) {
                    activity.mosaicLayoutAdapter = new MediaListAdapter(activity, 21, activity.items);
                    activity.recyclerView.setLayoutManager(activity.scrollHorizontallyLayoutManager);
                    activity.recyclerView.setAdapter(activity.mosaicLayoutAdapter);
                } else {
                    activity.mosaicLayoutAdapter.notifyDataSetChanged();
                }
                activity.isScrolling = false;
                return;
            }
            default:
                return;
        }
    }
}
