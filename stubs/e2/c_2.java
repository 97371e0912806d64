package e2;

// Stand-in for WorkManager's SystemForegroundDispatcher, as case 4 of app.tasks2.TaskRunnable reads
// it: that case uses members the served WorkManager keeps package-private (the lock and the
// tracked work specs), so it gets this small class under the shrunk name. Called members only.

import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkSpec;

import java.util.Map;
import java.util.Set;

/**
 * The work specs whose constraints are tracked: d is the lock, h the specs by id, i the tracked
 * set and j the tracker that is handed the whole set.
 */
public abstract class c_2 {
    public final Object d = new Object();
    public Map<String, WorkSpec> h;
    public Set<WorkSpec> i;
    public WorkConstraintsTracker j;
}
