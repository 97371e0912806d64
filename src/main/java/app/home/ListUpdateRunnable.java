package app.home;

import androidx.fragment.app.FragmentActivity;

import app.adapter.MediaListAdapter;
import app.server.callbacks.ResponseHandler2;

import com.app.cimacloud.R;

import java.util.ArrayList;

/**
 * Applies a search outcome to the SearchDialogFragment held in owner's target. Mode 0 shows
 * results; any other mode only handles an empty keyword.
 */
public final class ListUpdateRunnable implements Runnable {
    public final int mode;
    public final ResponseHandler2 owner;

    public ListUpdateRunnable(ResponseHandler2 responseHandler2, int i) {
        this.mode = i;
        this.owner = responseHandler2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        ResponseHandler2 responseHandler2 = this.owner;
        switch (i) {
            case 0:
                SearchDialogFragment searchDialogFragment = (SearchDialogFragment) responseHandler2.target;
                searchDialogFragment.progressBar.setVisibility(8);
                SearchDialogFragment searchDialogFragment2 = (SearchDialogFragment) responseHandler2.target;
                searchDialogFragment2.loadingAnimation.setVisibility(8);
                // A new adapter is built on every non-empty result, so its contents reflect
                // resultItems as they are now.
                if (!searchDialogFragment2.resultItems.isEmpty()) {
                    ArrayList arrayList = searchDialogFragment2.resultItems;
                    FragmentActivity activity = searchDialogFragment2.getActivity();
                    searchDialogFragment2.resultsAdapter = new MediaListAdapter(activity, 0, arrayList);
                    searchDialogFragment2.resultsList.setLayoutManager(searchDialogFragment2.gridLayout);
                    searchDialogFragment2.resultsList.setAdapter(searchDialogFragment2.resultsAdapter);
                    searchDialogFragment2.loadingAnimation.setVisibility(8);
                    searchDialogFragment2.errorText.setVisibility(8);
                    return;
                }
                // An empty result list shows the R.string.fav text in errorText instead of a list.
                searchDialogFragment2.errorText.setText(searchDialogFragment2.getResources().getString(R.string.fav));
                searchDialogFragment2.errorText.setVisibility(0);
                searchDialogFragment2.loadingAnimation.setVisibility(8);
                return;
            default:
                SearchDialogFragment searchDialogFragment3 = (SearchDialogFragment) responseHandler2.target;
                searchDialogFragment3.progressBar.setVisibility(8);
                SearchDialogFragment searchDialogFragment4 = (SearchDialogFragment) responseHandler2.target;
                searchDialogFragment4.loadingAnimation.setVisibility(8);
                // keyword must be a non-null String here. A non-empty keyword only hides the
                // loaders and leaves errorText as it was.
                if (((String) responseHandler2.keyword).isEmpty()) {
                    searchDialogFragment4.errorText.setText(searchDialogFragment4.getResources().getString(R.string.fav));
                    searchDialogFragment4.errorText.setVisibility(0);
                    return;
                }
                return;
        }
    }
}
