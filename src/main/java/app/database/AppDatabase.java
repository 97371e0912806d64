package app.database;

import androidx.room.RoomDatabase;

/**
 * The app's Room database. Callers use the inherited thread check, query and transaction methods.
 */
public abstract class AppDatabase extends RoomDatabase {
}
