package app.client.sdk.storage.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collection;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: the base of its table stores (one
 * table of the SDK database each). Row ids are bound as parameters.
 */
public abstract class SqliteStorageBase {
    public final SQLiteDatabase db;

    protected SqliteStorageBase(SQLiteDatabase db) {
        this.db = db;
    }

    protected abstract String tableName();

    public Cursor query(String[] columns, String selection, String[] selectionArgs) {
        return db.query(tableName(), columns, selection, selectionArgs, null, null, null);
    }

    public Cursor query(String[] columns, String selection, String[] selectionArgs, String groupBy, String having,
            String orderBy) {
        return db.query(tableName(), columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    /** Deletes the rows matching the selection; a null selection deletes every row. */
    public int delete(String selection, String[] selectionArgs) {
        return db.delete(tableName(), selection, selectionArgs);
    }

    /** Deletes the table's rows whose id is in the list, or, with notIn, every row whose id is not. */
    public int deleteByIds(String table, Collection<String> ids, boolean notIn) {
        return db.delete(table, "id " + (notIn ? "NOT IN" : "IN") + " (" + placeholders(ids.size()) + ")",
                ids.toArray(new String[0]));
    }

    /** Writes the values into the rows with these ids. */
    public int updateFlags(ContentValues values, Collection<String> ids) {
        return db.update(tableName(), values, "id IN (" + placeholders(ids.size()) + ")", ids.toArray(new String[0]));
    }

    private static String placeholders(int count) {
        StringBuilder text = new StringBuilder();
        for (int index = 0; index < count; index++) {
            text.append(index == 0 ? "?" : ",?");
        }
        return text.toString();
    }
}
