// Stand-in for a Play-services client's registry of pending timeouts (not served here): the
// scheduled futures by key that app.data.DispatchTask kind 29 removes once a task completes;
// nothing in the app creates one.
package scheduler;

import java.util.HashMap;
import java.util.Map;

/** Pending timeouts by key; the map is also the lock. */
public class TaskRegistry {
    public final Map tasks = new HashMap();
}
