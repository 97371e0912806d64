package database;

import androidx.room.RoomDatabase;

/**
 * The app's Room database. query and the transaction methods are inherited.
 */
public abstract class AppDatabase extends RoomDatabase {

    /**
     * Throws IllegalStateException when called on the main thread, unless the database allows
     * main-thread queries.
     */
    public void checkThread() {
        assertNotMainThread();
    }
}
