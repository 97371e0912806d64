package app.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.history.SearchAdapter;
import app.search.SearchFragment;

/**
 * Two click roles. Built with a package name, it is the OK button of the "install the player"
 * dialogs: it opens the player's page in the store app, or on the web when no store app takes it
 * (mode only tells the callers apart). Built with the search-history adapter and one entry, it is
 * that entry's label: the entry goes back into the search field and is searched again.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final String value;
    public final Context context;
    public final SearchAdapter adapter;
    public final int mode;

    public DownloadClickListener(String packageName, Context context, int mode) {
        this.value = packageName;
        this.context = context;
        this.adapter = null;
        this.mode = mode;
    }

    public DownloadClickListener(SearchAdapter adapter, String entry) {
        this.value = entry;
        this.context = null;
        this.adapter = adapter;
        this.mode = -1;
    }

    @Override
    public void onClick(View view) {
        if (adapter != null) {
            SearchFragment fragment = (SearchFragment) adapter.listener.owner;
            fragment.queryInput.setText(value);
            SearchFragment.startSearch(fragment, value);
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + value)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + value)));
        }
    }
}
