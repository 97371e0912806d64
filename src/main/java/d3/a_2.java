package d3;

import android.view.View;

import n0.a2_2;

/**
 * Applies window insets to a view: l gets the view and its insets and returns the insets that
 * are left (or passed on) after it has used them.
 */
public interface a_2 {
    a2_2 l(View view, a2_2 insets);
}
