package app.adapter;

import android.view.View;

/**
 * The my-list button of a HomePagerAdapter page. kind is the pager type (0 to 14), page the page
 * view and position the entry the page was built for.
 *
 * What the button does is not known: the info screens each add a title to their saved list with
 * their own key and hidden source tag, and nothing shows which of them, if any, a home page uses.
 * So a click does nothing yet.
 */
public final class ResultListener implements View.OnClickListener {
    public final HomePagerAdapter adapter;
    public final View page;
    public final int position;
    public final int kind;

    public ResultListener(HomePagerAdapter adapter, View page, int position, int kind) {
        this.adapter = adapter;
        this.page = page;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
    }
}
