package favorites;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The local list of saved titles, kept in an SQLite table. The number given to the constructor
 * picks the list: 5 is the favourites the info screens save, 6 the watch history the episode
 * screens record, and the list tabs read 0 to 4. Each row holds a title's name, page address
 * ("location", also the key rows are removed by), poster ("designation") and source ("zid").
 */
public class FavoriteStore extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "saved_titles.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE = "saved_titles";

    /** The list this store reads and writes. */
    public final int store;

    public FavoriteStore(Context context, int store) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.store = store;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, store INTEGER NOT NULL, "
                + "name TEXT, location TEXT, designation TEXT, zid TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /** Appends a row: poster address, name, page address and source, in that order. */
    public void add(String designation, String name, String location, String zid) {
        ContentValues values = new ContentValues();
        values.put("store", store);
        values.put("name", name);
        values.put("location", location);
        values.put("designation", designation);
        values.put("zid", zid);
        SQLiteDatabase db = getWritableDatabase();
        db.insert(TABLE, null, values);
        db.close();
    }

    /** Deletes this list's rows whose page address is the given one. */
    public void remove(String location) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE, "store = ? AND location = ?", new String[]{String.valueOf(store), location});
        db.close();
    }

    /**
     * This list's rows, oldest first, each as a map of "name", "location", "designation" and
     * "zid".
     */
    public ArrayList<HashMap<String, String>> getAll() {
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(TABLE, new String[]{"name", "location", "designation", "zid"},
                "store = ?", new String[]{String.valueOf(store)}, null, null, "id ASC");
        while (cursor.moveToNext()) {
            HashMap<String, String> row = new HashMap<>();
            row.put("name", cursor.getString(0));
            row.put("location", cursor.getString(1));
            row.put("designation", cursor.getString(2));
            row.put("zid", cursor.getString(3));
            rows.add(row);
        }
        cursor.close();
        db.close();
        return rows;
    }
}
