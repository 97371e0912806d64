package dispatch;

import java.util.concurrent.LinkedBlockingQueue;

/** Takes items off queue, oldest first, and handles each in dispatch(). */
public abstract class Dispatcher {
    /** Blocking queue of items; remove() waits until one is there. */
    public static final class Queue {
        private final LinkedBlockingQueue<QueueItem> items = new LinkedBlockingQueue<>();

        public void add(QueueItem item) {
            items.add(item);
        }

        public QueueItem remove() throws InterruptedException {
            return items.take();
        }
    }

    public final Queue queue;

    public Dispatcher(Queue queue) {
        this.queue = queue;
    }

    public abstract void dispatch(QueueItem item);
}
