/*
 * Lifecycle owner that also exposes a SavedStateRegistry through getStateHolder.
 */
package app.state;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public interface StateOwner extends LifecycleOwner {
    SavedStateRegistry getStateHolder();
}
