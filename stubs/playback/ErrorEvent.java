// Stand-in for ExoPlayer's analytics error event as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package playback;

import analytics.EventInfo;

public class ErrorEvent {
    public ErrorEvent(EventInfo info, Exception error, int kind) {
    }
}
