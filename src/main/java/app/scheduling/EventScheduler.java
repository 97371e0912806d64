package app.scheduling;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import app.backend.TransportBackend;
import app.transport.EventDestination;
import app.transport.TransportEvent;
import app.work.WorkExecutor;

/**
 * Schedules events: the backend named by an event's destination comes from backendRegistry, and
 * the event is stored for its destination on executor.
 */
public final class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger(EventScheduler.class.getName());

    public final Map<String, TransportBackend> backendRegistry;
    public final WorkExecutor executor;
    public final Map<EventDestination, List<TransportEvent>> store = new HashMap<>();

    public EventScheduler(Map<String, TransportBackend> backendRegistry, WorkExecutor executor) {
        this.backendRegistry = backendRegistry;
        this.executor = executor;
    }

    /** Keeps event under destination, after those stored before it. */
    public synchronized void persist(EventDestination destination, TransportEvent event) {
        List<TransportEvent> events = store.get(destination);
        if (events == null) {
            events = new ArrayList<>();
            store.put(destination, events);
        }
        events.add(event);
    }
}
