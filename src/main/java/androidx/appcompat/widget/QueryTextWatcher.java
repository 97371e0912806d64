package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.search.SearchFragment;

/**
 * Text watcher whose work is selected by type. Type 1 is the query field of SearchFragment: the
 * clear icon is hidden while the field is empty.
 */
public final class QueryTextWatcher implements TextWatcher {
    public final int type;
    public final Object target;

    public QueryTextWatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.type) {
            default:
                SearchFragment fragment = (SearchFragment) this.target;
                if (s.length() == 0) {
                    fragment.clearQueryIcon.setVisibility(View.GONE);
                } else {
                    fragment.clearQueryIcon.setVisibility(View.VISIBLE);
                }
                return;
        }
    }
}
