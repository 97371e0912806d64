package app.scheduling;

import app.transport.EventDestination;
import app.transport.TransportEvent;

/** Background step of EventScheduler; kind 0 stores event for destination. */
public final class ScheduleTask implements Runnable {
    public final int kind;
    public final EventScheduler scheduler;
    public final EventDestination destination;
    public final TransportEvent event;

    public ScheduleTask(int kind, EventScheduler scheduler, EventDestination destination,
            TransportEvent event) {
        this.kind = kind;
        this.scheduler = scheduler;
        this.destination = destination;
        this.event = event;
    }

    @Override
    public void run() {
        if (kind == 0) {
            scheduler.persist(destination, event);
        }
    }
}
