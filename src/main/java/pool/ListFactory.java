package pool;

/** Creates a new, empty list each time it is called. */
public interface ListFactory {
    Object createList();
}
