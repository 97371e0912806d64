package wrappers;

/** Wraps a task so it can be handed to another executor; running it runs the task. */
public final class RunnableWrapper implements Runnable {
    public final Runnable task;

    public RunnableWrapper(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
