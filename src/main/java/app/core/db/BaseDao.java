package app.core.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public abstract class BaseDao<T> {

    public SQLiteDatabase readableDb;
    public SQLiteDatabase writableDb;

    public Cursor query(String tableName, String[] columns, String whereClause, String[] whereArgs, String limit) {
        // Only the table, columns, selection, arguments and limit reach the query. Grouping, having and
        // ordering are passed as null.
        return readableDb.query(tableName, columns, whereClause, whereArgs, null, null, null, limit);
    }
}
