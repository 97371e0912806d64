// Stand-in for Glide's StateVerifier as the shrunk build reads it (see Poolable): whether the
// object sits in the pool.
package pooling;

/** The pool state of one object. */
public class PoolState {
    /** True while the object is in the pool. */
    public boolean pooled;
}
