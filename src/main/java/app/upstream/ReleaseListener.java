package app.upstream;

/** Told when a loader has been released. */
public interface ReleaseListener {
    void onReleased();
}
