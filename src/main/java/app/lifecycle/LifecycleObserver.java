package app.lifecycle;

/** Something a lifecycle can start. */
public interface LifecycleObserver {
    void start();
}
