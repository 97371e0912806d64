// Stand-in for Glide's FactoryPools.Poolable as the shrunk build reads it (the pooled pool's
// DispatchTask in app.data): the served Glide sets an object's recycled mark only inside its own
// package, so the mark is reached through this small interface. Called members only.
package pooling;

/** An object a factory pool hands out and takes back. */
public interface Poolable {
    /** The object's pool state. */
    PoolState getState();
}
