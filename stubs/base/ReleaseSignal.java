// Stand-in for ExoPlayer's condition variable as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package base;

public class ReleaseSignal {
    public void open() {
    }
}
