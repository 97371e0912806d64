package insets;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * Called when window insets are applied to a view. Returns the insets to pass on.
 */
public interface InsetsListener {
    WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets);
}
