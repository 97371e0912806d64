// Stand-in for a static counter of an SDK (not served here), read only by app/activity/handlers/DispatchRunnable.java mode 11, which nothing in the app posts.
package common;

public class SharedState {
    public static int value;
}
