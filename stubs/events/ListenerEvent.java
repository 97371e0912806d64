// Stand-in for ExoPlayer's listener event as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package events;

public class ListenerEvent {
    public ListenerEvent(Object value, int kind) {
    }
}
