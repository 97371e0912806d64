package compat;

// Stand-in for appcompat's ToolbarActionBar fields (package-private in the served library): called members only.

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.DecorToolbar;

/**
 * Action bar backed by a toolbar: decorToolbar is the toolbar it drives and windowCallback the
 * window callback its menu events are reported to (Retrier's onMenuModeChange opens or closes the
 * options panel through it).
 */
public final class ToolbarActionController {
    public final DecorToolbar decorToolbar;
    public final Window.Callback windowCallback;

    public ToolbarActionController(DecorToolbar decorToolbar, Window.Callback windowCallback) {
        this.decorToolbar = decorToolbar;
        this.windowCallback = windowCallback;
    }

    /** The toolbar's menu (ToolbarActionBar.getMenu); androidx.activity.i_2 case 1 rebuilds it. */
    public Menu getMenu() {
        return decorToolbar.getMenu();
    }
}
