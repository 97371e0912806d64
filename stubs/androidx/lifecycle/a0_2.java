// Stand-in for androidx.lifecycle.LiveData (obfuscated a0_2). androidx.activity.i_2 case 7 is LiveData's
// post-value Runnable, which reads the package-private mDataLock (a), mPendingData (f) and NOT_SET (k)
// and calls the protected setValue (e); no public LiveData API gives these.
package androidx.lifecycle;

public abstract class a0_2 {
    /** mDataLock: guards f. */
    public final Object a = new Object();
    /** mPendingData: the value posted last, or k when none is pending. */
    public volatile Object f = k;
    /** NOT_SET sentinel. */
    public static final Object k = new Object();

    /** setValue. */
    public void e(Object value) {
    }
}
