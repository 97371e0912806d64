package insets;

import android.view.View;

/**
 * Called when window insets are applied to a view. Returns the insets to pass on.
 */
public interface InsetsListener {
    WindowInsetsState onApplyInsets(View view, WindowInsetsState insets);
}
