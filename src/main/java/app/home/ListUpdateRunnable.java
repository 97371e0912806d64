/*
 * Applies search results to a SearchDialogFragment on the UI thread, for a ResponseHandler2 whose
 * target is that fragment. Mode 0 hides both progress indicators. It then either binds resultItems
 * to the grid through a new MediaListAdapter or, for an empty list, shows the R.string.fav text as
 * a message. Any other mode hides the indicators and shows that same message only when the
 * handler's keyword is empty.
 */
package app.home;

import android.view.View;
import androidx.fragment.app.FragmentActivity;

import app.adapter.MediaListAdapter;
import app.server.callbacks.ResponseHandler2;

import com.app.cimacloud.R;

import java.util.ArrayList;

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
                // Both progress indicators are hidden before the branch, so neither stays visible
                // whichever outcome follows.
                SearchDialogFragment searchDialogFragment = (SearchDialogFragment) responseHandler2.target;
                searchDialogFragment.progressBar.setVisibility(View.GONE);
                SearchDialogFragment searchDialogFragment2 = (SearchDialogFragment) responseHandler2.target;
                searchDialogFragment2.loadingAnimation.setVisibility(View.GONE);
                if (!searchDialogFragment2.resultItems.isEmpty()) {
                    ArrayList arrayList = searchDialogFragment2.resultItems;
                    FragmentActivity activity = searchDialogFragment2.getActivity();
                    // A new adapter is built on every run, and the grid layout manager created in
                    // onCreateView is attached with it. The error text is then hidden in case an
                    // earlier run showed it.
                    searchDialogFragment2.resultsAdapter = new MediaListAdapter(activity, 0, arrayList);
                    searchDialogFragment2.resultsList.setLayoutManager(searchDialogFragment2.gridLayout);
                    searchDialogFragment2.resultsList.setAdapter(searchDialogFragment2.resultsAdapter);
                    searchDialogFragment2.loadingAnimation.setVisibility(View.GONE);
                    searchDialogFragment2.errorText.setVisibility(View.GONE);
                    return;
                }
                searchDialogFragment2.errorText.setText(searchDialogFragment2.getResources().getString(R.string.fav));
                searchDialogFragment2.errorText.setVisibility(View.VISIBLE);
                searchDialogFragment2.loadingAnimation.setVisibility(View.GONE);
                return;
            default:
                SearchDialogFragment searchDialogFragment3 = (SearchDialogFragment) responseHandler2.target;
                searchDialogFragment3.progressBar.setVisibility(View.GONE);
                SearchDialogFragment searchDialogFragment4 = (SearchDialogFragment) responseHandler2.target;
                searchDialogFragment4.loadingAnimation.setVisibility(View.GONE);
                // keyword is cast to String, so it must be a non-null String here. With a
                // non-empty keyword this mode leaves the error text untouched.
                if (((String) responseHandler2.keyword).isEmpty()) {
                    searchDialogFragment4.errorText.setText(searchDialogFragment4.getResources().getString(R.string.fav));
                    searchDialogFragment4.errorText.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
