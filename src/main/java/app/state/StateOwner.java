package app.state;

import androidx.lifecycle.s_2;

public interface StateOwner extends s_2 {
    ActivityHolder getStateHolder();
}
