// Stand-in for the listener of a media-player SDK's pending-request bookkeeping (not served here; the shape of ExoPlayer's pre-acquired DRM session reference), reached only through app/activity/handlers/DispatchRunnable.java mode 13, which nothing in the app posts.
package requests;

public interface RequestListener {
    void onResult(Object result);
}
