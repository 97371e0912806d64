/*
 * Applies the outcome of one search-page request to the SearchDialogFragment held as the target of
 * its ScrapeCallback. Action 1 means a page was received. On the first page it creates the grid
 * adapter or shows an empty-result message. On later pages it appends items and clears the loading
 * flag, and in both cases it advances pageNumber. Actions 0, 2 and any other value set reachedEnd
 * and hide both progress indicators. The target must be a SearchDialogFragment, or each cast
 * throws ClassCastException.
 */
package app.home5;

import android.view.View;
import com.app.cimacloud.R;

import app.adapter.MediaListAdapter;
import app.parse.ScrapeCallback;
import strings.StringDecoder;

public final class SearchActionTask implements Runnable {
    public final int action;
    public final ScrapeCallback owner;

    public SearchActionTask(ScrapeCallback scrapeCallback, int ofAction) {
        this.action = ofAction;
        this.owner = scrapeCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                // Prints a fixed message, then sets reachedEnd and hides both spinners.
                System.out.println(StringDecoder.decode(-6849829835872246588L));
                ((SearchDialogFragment) this.owner.target).reachedEnd = true;
                ((SearchDialogFragment) this.owner.target).progressBar.setVisibility(View.GONE);
                ((SearchDialogFragment) this.owner.target).loadingAnimation.setVisibility(View.GONE);
                return;
            case 1:
                ((SearchDialogFragment) this.owner.target).progressBar.setVisibility(View.GONE);
                ((SearchDialogFragment) this.owner.target).loadingAnimation.setVisibility(View.GONE);
                // A pageNumber of 1 marks the first page, which decides between building the
                // adapter and appending to it.
                if (((SearchDialogFragment) this.owner.target).pageNumber == 1) {
                    // Builds an adapter of type 19 over pageItems and shows it with the grid
                    // manager from onCreateView. An empty first page instead shows the
                    // R.string.fav text in errorText.
                    if (!((SearchDialogFragment) this.owner.target).pageItems.isEmpty()) {
                        ((SearchDialogFragment) this.owner.target).resultAdapter = new MediaListAdapter(((SearchDialogFragment) this.owner.target).getActivity(), 19, ((SearchDialogFragment) this.owner.target).pageItems);
                        ((SearchDialogFragment) this.owner.target).loadingAnimation.setVisibility(View.GONE);
                        ((SearchDialogFragment) this.owner.target).errorText.setVisibility(View.GONE);
                        ((SearchDialogFragment) this.owner.target).resultList.setLayoutManager(((SearchDialogFragment) this.owner.target).gridLayoutManager);
                        ((SearchDialogFragment) this.owner.target).resultList.setAdapter(((SearchDialogFragment) this.owner.target).resultAdapter);
                    } else {
                        ((SearchDialogFragment) this.owner.target).errorText.setText(((SearchDialogFragment) this.owner.target).getResources().getString(R.string.fav));
                        ((SearchDialogFragment) this.owner.target).errorText.setVisibility(View.VISIBLE);
                        ((SearchDialogFragment) this.owner.target).loadingAnimation.setVisibility(View.GONE);
                    }
                } else {
                    // Later pages add firstItems to the existing adapter, which is created only
                    // when the first page held items.
                    if (((SearchDialogFragment) this.owner.target).page != 1) {
                        ((SearchDialogFragment) this.owner.target).resultAdapter.addItems(((SearchDialogFragment) this.owner.target).firstItems);
                    }
                    // With maxPages at 6000, reachedEnd is set once page reaches 6000.
                    if (((SearchDialogFragment) this.owner.target).page >= ((SearchDialogFragment) this.owner.target).maxPages) {
                        ((SearchDialogFragment) this.owner.target).reachedEnd = true;
                    }
                    ((SearchDialogFragment) this.owner.target).loading = false;
                }
                ((SearchDialogFragment) this.owner.target).pageNumber++;
                return;
            case 2:
                System.out.println(StringDecoder.decode(-6849829921771592508L));
                ((SearchDialogFragment) this.owner.target).reachedEnd = true;
                ((SearchDialogFragment) this.owner.target).progressBar.setVisibility(View.GONE);
                ((SearchDialogFragment) this.owner.target).loadingAnimation.setVisibility(View.GONE);
                return;
            // Unknown codes end paging the same way as 0 and 2.
            default:
                System.out.println(StringDecoder.decode(-6849829943246428988L));
                ((SearchDialogFragment) this.owner.target).reachedEnd = true;
                ((SearchDialogFragment) this.owner.target).progressBar.setVisibility(View.GONE);
                ((SearchDialogFragment) this.owner.target).loadingAnimation.setVisibility(View.GONE);
                return;
        }
    }
}
