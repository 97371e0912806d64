// Stand-in for ExoPlayer's analytics event as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package analytics;

public class ActivityWrapper {
    public ActivityWrapper(EventInfo info, String detail, int kind) {
    }
}
