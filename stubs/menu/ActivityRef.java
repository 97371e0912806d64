package menu;

// Stand-in for appcompat's CascadingMenuPopup delayed submenu step (package-private in the served library): called members only.

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Delayed step of a CascadingPopup, posted by Retrier 200 ms after an item is hovered. Kind 0:
 * the menu shown after the hovered one (nextInfo, null when there is none) is closed, then the
 * hovered item's submenu is opened when the item is enabled and has one.
 */
public final class ActivityRef implements Runnable {
    public final int kind;
    /** The Retrier serving the popup. */
    public final Object target;
    public final Object nextInfo;
    public final Object item;
    public final Object menu;

    public ActivityRef(Object target, Object nextInfo, Object item, Object menu, int kind) {
        this.kind = kind;
        this.target = target;
        this.nextInfo = nextInfo;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                PopupMenuInfo next = (PopupMenuInfo) this.nextInfo;
                if (next != null) {
                    // Only that menu closes, not the whole chain.
                    next.menu.close(false);
                }
                MenuItem hovered = (MenuItem) this.item;
                if (hovered.isEnabled() && hovered.hasSubMenu()) {
                    // 4 keeps the parent menus open while the submenu opens.
                    ((MenuBuilder) this.menu).performItemAction(hovered, 4);
                }
                return;
            }
        }
    }
}
