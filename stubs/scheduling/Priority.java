// Stand-in for Google's data-transport Priority (not served here); nothing in the app creates one.
package scheduling;

/** How urgently an event is sent. */
public final class Priority {
    private Priority() {
    }
}
