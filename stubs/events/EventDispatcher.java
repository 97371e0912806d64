// Stand-in for ExoPlayer's analytics collector as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package events;

public class EventDispatcher {
    public final EventHandler handler = new EventHandler();

    public EventSnapshot currentSnapshot() {
        return new EventSnapshot();
    }

    /** Sends an event to the listeners; the stand-in records nothing. */
    public void send(EventSnapshot snapshot, int eventId, Object event) {
    }

    // The collector's handler, released when the collector is.
    public static class EventHandler {
        public void release() {
        }
    }
}
