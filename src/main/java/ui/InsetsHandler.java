package ui;

import android.view.View;

import androidx.recyclerview.widget.r0_2;

import androidx.core.view.WindowInsetsCompat;

/**
 * Applies window insets to a view, given a copy of the view's initial relative padding that it
 * may change. Returns the insets to pass on.
 */
public interface InsetsHandler {
    WindowInsetsCompat apply(View view, WindowInsetsCompat insets, r0_2 initialPadding);
}
