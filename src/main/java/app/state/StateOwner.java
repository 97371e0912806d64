package app.state;

import androidx.lifecycle.LifecycleOwner;

public interface StateOwner extends LifecycleOwner {
    ActivityHolder getStateHolder();
}
