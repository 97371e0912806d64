// Stand-in for Glide's RequestManager as the shrunk build reads it (obfuscated o_2): its lifecycle
// field is package-private in the served library; called members only.
package com.bumptech.glide;

/**
 * Manages image loads bound to a lifecycle: k() clears what a target shows and d is the lifecycle
 * the manager adds itself to.
 */
public abstract class o_2 {
    /** Lifecycle that listeners are added to with g(). */
    public interface Lifecycle {
        void g(o_2 listener);
    }

    public Lifecycle d;

    public abstract void k(Object target);
}
