package app.callback;

/** Told when scheduling an event has finished. */
public class ScheduleCallback {
}
