package dispatch;

/** One item waiting in a Dispatcher's queue. */
public class QueueItem {
}
