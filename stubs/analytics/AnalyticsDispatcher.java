// Stand-in for ExoPlayer's analytics collector as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package analytics;

public class AnalyticsDispatcher {
    public EventInfo readingEventInfo() {
        return new EventInfo();
    }

    /** Sends an event to the analytics listeners; the stand-in records nothing. */
    public void sendEvent(EventInfo info, int eventId, Object event) {
    }
}
