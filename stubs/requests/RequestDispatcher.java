// Stand-in for the owner of a media-player SDK's pending requests (not served here), used only by app/activity/handlers/DispatchRunnable.java modes 13 and 14, which nothing in the app posts. Nothing in the app creates one; deliver hands nothing on.
package requests;

import java.util.HashSet;
import java.util.Set;

public class RequestDispatcher {
    public final Set<PendingRequest> pending = new HashSet<>();

    public void deliver(Object result) {
    }
}
