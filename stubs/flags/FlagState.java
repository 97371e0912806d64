// Stand-in for an SDK's pair of flags (not served here), read only by app/activity/handlers/DispatchRunnable.java mode 22, which nothing in the app posts.
package flags;

public class FlagState {
    public boolean active;
    public boolean blocked;
}
