package tasks;

// Stand-in for Lottie's LottieTask result and listener sets (not public in the served Lottie): called members only.

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds the result of a background load and the listeners waiting for it. result stays null until
 * the load ends; d_2 type 9 then hands its value to the success listeners, or its exception to the
 * failure listeners.
 */
public class ResultHolder {
    public volatile LottieResult<Object> result;
    public final Set<LottieListener<Object>> successListeners = new LinkedHashSet<>(1);
    public final Set<LottieListener<Throwable>> failureListeners = new LinkedHashSet<>(1);

    /** Each listener is called on a copy of the set, so a listener may remove itself. */
    public synchronized void notifySuccess(Object value) {
        for (LottieListener<Object> listener : new ArrayList<>(successListeners)) {
            listener.onResult(value);
        }
    }
}
