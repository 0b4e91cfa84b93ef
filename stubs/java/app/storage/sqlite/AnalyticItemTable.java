package app.storage.sqlite;

import android.database.sqlite.SQLiteDatabase;

import app.util.Logger;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: the check that its analytic_item table has
 * the columns the SDK reads and writes.
 */
public final class AnalyticItemTable {
    public static final String TAG = Logger.tag("AnalyticItemDbStorage");

    private AnalyticItemTable() {
    }

    public static boolean isValid(SQLiteDatabase db) {
        return Tables.hasColumns(db, "analytic_item", "id,event_date,analytic_product_type,analytic_type,value,ready_to_send,object_ids,json_payload,request_id,predictive_intelligence_identifier");
    }
}
