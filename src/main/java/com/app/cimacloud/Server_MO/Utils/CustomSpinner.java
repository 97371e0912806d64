/*
 * Reports open and close events of this spinner to an ActionCallback. performClick sets
 * clickPending and fires onSpinnerOpened. The next window-focus gain while that flag is set fires
 * onSpinnerClosed and clears it. The flag is the only state linking the two calls, so a focus gain
 * with no click before it reports nothing.
 */
package com.app.cimacloud.Server_MO.Utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

import app.ads.ActionCallback;

public class CustomSpinner extends AppCompatSpinner {
    /**
     * This is set only by performClick and cleared on the first focus gain after it, so each open
     * gives at most one close event.
     */
    public boolean clickPending = false;
    public ActionCallback spinnerEventsListener;

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean performClick() {
        clickPending = true;
        if (spinnerEventsListener != null) {
            spinnerEventsListener.onSpinnerOpened();
        }
        return super.performClick();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The window regains focus once the dropdown opened by performClick closes
        if (clickPending && hasFocus) {
            clickPending = false;

            if (spinnerEventsListener != null) {
                spinnerEventsListener.onSpinnerClosed();
            }
        }
    }

    public void setSpinnerEventsListener(ActionCallback onSpinnerEventsListener) {
        spinnerEventsListener = onSpinnerEventsListener;
    }
}
