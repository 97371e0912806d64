package streams;

/** Passes int events on to its queue. */
public final class EventDispatcher {
    /** Takes the events posted to it. */
    public interface Queue {
        void post(int value);
    }

    public final Queue queue;

    public EventDispatcher(Queue queue) {
        this.queue = queue;
    }
}
