package app.pool;

/** Makes a new object when a pool is empty. */
public interface PoolFactory {
    Object createDecoder();
}
