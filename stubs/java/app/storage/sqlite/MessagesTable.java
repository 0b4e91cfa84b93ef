package app.storage.sqlite;

import android.database.sqlite.SQLiteDatabase;

import app.util.Logger;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: the check that its messages table has
 * the columns the SDK reads and writes.
 */
public final class MessagesTable {
    public static final String TAG = Logger.tag("MessageDbStorage");

    private MessagesTable() {
    }

    public static boolean isValid(SQLiteDatabase db) {
        return Tables.hasColumns(db, "messages", "id,title,alert,sound,mediaUrl,mediaAlt,open_direct,start_date,end_date,message_type,content_type,url,custom,keys,period_show_count,last_shown_date,next_allowed_show,show_count,message_limit,rolling_period,period_type,number_of_periods,messages_per_period,proximity,notify_id");
    }
}
