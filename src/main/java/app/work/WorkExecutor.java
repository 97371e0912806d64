package app.work;

/** Runs background work for EventScheduler. */
public abstract class WorkExecutor {
}
