// Stand-in for Room's InvalidationTracker state (its fields are package-private in the served
// room-runtime): called members only. androidx.activity.i_2 case 8 is its refresh runnable; nothing
// in the app starts that case.
package f1;

import android.database.Cursor;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class InvalidationTracker {
    /** mDatabase. */
    public Database c;
    /** mPendingRefresh. */
    public final AtomicBoolean d = new AtomicBoolean(false);
    /** mCleanupStatement: resets the invalidated flags. */
    public SupportSQLiteStatement f;
    /** mObserverMap. */
    public final SafeIterableMap h = new SafeIterableMap();

    /** ensureInitialization: false while the database is not open yet. */
    public abstract boolean a();

    /** Stand-in for the RoomDatabase the tracker watches. */
    public abstract static class Database {
        /** mOpenHelper. */
        public SupportSQLiteOpenHelper c;
        /** mCloseLock. */
        public final ReentrantReadWriteLock h = new ReentrantReadWriteLock();

        /** query. */
        public abstract Cursor j(SupportSQLiteQuery query);
    }
}
