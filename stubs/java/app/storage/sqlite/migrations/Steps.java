package app.storage.sqlite.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.util.Logger;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: runs the statements of one migration
 * step in a transaction; a failing step is rolled back and logged, and the upgrade goes on (the
 * helper's validateSchema rebuilds whatever is still wrong).
 */
final class Steps {
    private Steps() {
    }

    static boolean run(SQLiteDatabase db, String tag, String what, String... statements) {
        db.beginTransaction();
        try {
            for (String statement : statements) {
                db.execSQL(statement);
            }
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            Logger.e(tag, e, "Unable to %s", what);
            return false;
        } finally {
            db.endTransaction();
        }
    }
}
