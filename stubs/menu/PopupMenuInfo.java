package menu;

// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (package-private in the served library): called members only.

import androidx.appcompat.view.menu.MenuBuilder;

/** One menu shown by a CascadingPopup; menuInfos keeps them from the root menu outwards. */
public final class PopupMenuInfo {
    public final MenuBuilder menu;

    public PopupMenuInfo(MenuBuilder menu) {
        this.menu = menu;
    }
}
