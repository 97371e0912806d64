package androidx.appcompat.widget;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.search.SearchFragment;

/**
 * Editor action listener whose work is selected by type. Type 1 is the search field of
 * SearchFragment: the keyboard's search action starts a search for the text typed so far.
 */
public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final int type;
    public final Object target;

    public SearchActionListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.type) {
            default:
                // Only the search action is consumed; any other action is left to the view.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SearchFragment.startSearch((SearchFragment) this.target, textView.getText().toString());
                    return true;
                }
                return false;
        }
    }
}
