/*
 * Handles the buttons of the clear-history dialog built by SearchClickListener: variant 0 does
 * nothing, and any other variant empties the stored history, hides the history views and refreshes
 * the adapter.
 */
package app.search;

import android.content.DialogInterface;
import android.view.View;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final SearchClickListener owner;

    public DialogClickListener(final SearchClickListener owner, final int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        if (variant == 0) {
            return;
        }

        SearchFragment host = this.owner.host;

        // clear() removes every key in this preferences file, and commit() writes synchronously.
        host.prefs.edit().clear().commit();
        host.history.clear();

        host.topSearchesList.setVisibility(View.GONE);
        host.emptySearchLayout.setVisibility(View.GONE);
        host.clearHistoryButton.setVisibility(View.GONE);

        host.historyAdapter.notifyDataSetChanged();
    }
}
