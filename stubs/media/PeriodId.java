// Stand-in for ExoPlayer's media period id as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package media;

public class PeriodId {
    public Object periodUid;

    public boolean isAd() {
        return false;
    }
}
