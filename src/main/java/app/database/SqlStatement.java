package app.database;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A pooled query with bind arguments. Each statement from acquire must be given back with
 * release once its cursor is closed.
 */
public final class SqlStatement implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private SqlStatement(RoomSQLiteQuery query) {
        this.query = query;
    }

    /**
     * argCount is the number of ? placeholders in sql. Note the order: count first, then text.
     */
    public static SqlStatement acquire(int argCount, String sql) {
        return new SqlStatement(RoomSQLiteQuery.acquire(sql, argCount));
    }

    /**
     * index is 1-based, as in SQLite.
     */
    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        query.bindTo(program);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
