// Stand-in for ExoPlayer's analytics event time as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package events;

public class EventSnapshot {
}
