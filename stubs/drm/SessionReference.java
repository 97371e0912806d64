// Stand-in for ExoPlayer's pre-acquired DRM session reference as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package drm;

public class SessionReference {
    public SessionManager manager;
    public boolean released;
    public Object eventDispatcher;
    public Object session;
}
