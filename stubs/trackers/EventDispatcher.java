// Stand-in for WorkManager's ConstraintTracker (its current state is package-private in the served work-runtime); nothing in the app creates it.
package trackers;

public class EventDispatcher {
    /** The tracked constraint's state, handed to each listener. */
    public Object currentState;
}
