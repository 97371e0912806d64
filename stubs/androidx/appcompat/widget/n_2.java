package androidx.appcompat.widget;

// Stand-in for appcompat's ActionMenuPresenter state (package-private in the served library): called members only.

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * State of the action menu presenter that Retrier's popup callbacks read: g is the callback told
 * when menus close or a submenu opens, d the presenter's own (root) menu, and A the item id of the
 * submenu that was opened last.
 */
public final class n_2 {
    public MenuPresenter.Callback g;
    public MenuBuilder d;
    public int A;
}
