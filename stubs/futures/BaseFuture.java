// Stand-in for Guava's AbstractFuture as bundled in an ad SDK (not served here); nothing in the app creates it.
package futures;

public class BaseFuture {
    /** Stands for a null result. */
    public static final Object NULL_RESULT = new Object();
    public static final AtomicHelper ATOMIC = new AtomicHelper();

    /** The value set, or null. */
    public volatile Object value;

    /** Completes the future; the stand-in has no listeners to run. */
    public static void complete(BaseFuture future) {
    }

    /** Compare-and-set of a future's value. */
    public static final class AtomicHelper {
        public synchronized boolean casValue(BaseFuture future, Object expect, Object update) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }
}
