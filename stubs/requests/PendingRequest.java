// Stand-in for a media-player SDK's pending request (not served here; the shape of ExoPlayer's pre-acquired DRM session reference), read only by app/activity/handlers/DispatchRunnable.java mode 13, which nothing in the app posts. Nothing in the app creates one.
package requests;

public class PendingRequest {
    public boolean done;
    public RequestListener listener;
    public Object result;
    public RequestDispatcher owner;
}
