package androidx.activity;

// Stand-in for androidx.activity's FullyDrawnReporter state (its fields are not public in the served library): called members only.

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Reports that the screen is fully drawn once no reporter is pending. f is the lock; a is true
 * while a report run is posted; c counts the reporters still pending; b records that the report
 * was made; e is the report action. d_2 type 3 runs e and then a() when c is 0 and b is false.
 */
public final class o_2 {
    public final Object f = new Object();
    public boolean a;
    public boolean b;
    public int c;
    public final Function0<Unit> e;

    public o_2(Function0<Unit> e) {
        this.e = e;
    }

    /** Marks the report as made, so later posted runs report nothing. */
    public void a() {
        synchronized (f) {
            b = true;
        }
    }
}
