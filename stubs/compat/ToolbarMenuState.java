package compat;

// Stand-in for appcompat's Toolbar menu fields (private in the served library; the menu-provider
// list is a later appcompat's): called members only. Read by ud.ViewBridge's onMenuItemSelected,
// which nothing in the app reaches, and by app.video.Retrier's onMenuItemClick.

import androidx.appcompat.widget.Toolbar;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ToolbarMenuState {
    /** mMenuHostHelper. */
    public final MenuHost I = new MenuHost();
    /** mOnMenuItemClickListener. */
    public Toolbar.OnMenuItemClickListener K;

    /** Stand-in for MenuHostHelper: d is its list of menu providers. */
    public static final class MenuHost {
        public final CopyOnWriteArrayList d = new CopyOnWriteArrayList();
    }
}
