package compat;

// Stand-in for appcompat's ActionMenuView listener fields (private or package-private in the served
// library): called members only. ud.ViewBridge's onMenuItemSelected and onMenuModeChange are
// ActionMenuView's menu-builder callback; nothing in the app creates that kind.

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;

public abstract class ActionMenuViewState {
    /** mOnMenuItemClickListener: told of item clicks. */
    public ActionMenuView.OnMenuItemClickListener C;
    /** mMenuBuilderCallback: told when the menu mode changes. */
    public MenuBuilder.Callback x;
}
