// Stand-in for WorkManager's ConstraintController as a constraint listener (its value, callback and update are private in the served work-runtime); nothing in the app creates it.
package listeners;

public class Listener {
    /** The last constraint state handed in. */
    public Object currentValue;
    /** Told of the constraint state; none in the stand-in. */
    public Object callback;

    /** Tells callback of the state; the stand-in has no work to report it to. */
    public void updateCallback(Object callback, Object value) {
    }
}
