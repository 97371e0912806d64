package app.lifecycle;

/** A lifecycle that observers are handed to and taken back from. */
public interface LifecycleSource {
    void recycle(LifecycleObserver observer);

    void release(LifecycleObserver observer);
}
