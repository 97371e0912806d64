package menu;

// Stand-in for appcompat's CascadingMenuPopup (package-private in the served library): called members only.

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup that shows submenus beside their parent menu. menuInfos lists the menus on screen, the
 * root menu first, and handler runs the delayed submenu opening after an item is hovered (see
 * Retrier's onItemHoverEnter and ActivityRef).
 */
public final class CascadingPopup {
    public final Handler handler;
    public final List<PopupMenuInfo> menuInfos = new ArrayList<>();

    public CascadingPopup(Handler handler) {
        this.handler = handler;
    }
}
