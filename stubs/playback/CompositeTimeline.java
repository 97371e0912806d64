// Stand-in for ExoPlayer's playlist timeline as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package playback;

public class CompositeTimeline extends MediaTimeline {
    public MediaTimeline[] timelines = new MediaTimeline[0];
}
