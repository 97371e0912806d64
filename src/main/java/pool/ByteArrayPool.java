package pool;

/**
 * A pool of reusable arrays. get returns an array of at least size elements of the given array
 * class, taken from the pool or newly allocated.
 */
public interface ByteArrayPool {
    <T> T get(int size, Class<T> arrayClass);
}
