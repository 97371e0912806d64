package app.pool;

/** Marks an object a pool works with; it declares no methods. */
public interface PoolHook {
}
