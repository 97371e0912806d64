// Stand-in for the Firebase measurement service's database (obfuscated sa.j_2) (Firebase measurement is not served here); it has no database.
package sa;

import android.database.sqlite.SQLiteDatabase;

public final class j_2 {
    /** The shared context (an n3_2). */
    public Object c;
    public k5_2 d;

    public void y() {
    }

    public void z() {
    }

    /** The stand-in has no database and throws, as a missing database would. */
    public SQLiteDatabase R() {
        throw new IllegalStateException("Firebase measurement is not available");
    }
}
