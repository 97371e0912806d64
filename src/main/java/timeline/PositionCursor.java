package timeline;

/**
 * Steps through positions: next moves to the following one and answers whether there is one,
 * nextLong and peekLong read values at the current one.
 */
public interface PositionCursor {
    boolean next();

    long nextLong();

    long peekLong();
}
