package jobs;

/** A unit of work run by execute(). */
public abstract class Job {
    public abstract void execute();
}
