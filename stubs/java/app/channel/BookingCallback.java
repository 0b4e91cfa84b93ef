/*
 * Opens one SQLite file whose schema onCreate makes and onUpgrade drops and rebuilds. The
 * constructor opens the writable database at once and hands that single handle to both DAOs for
 * reads and writes. init makes a new helper only when the application context differs from the one
 * held.
 */
package app.channel;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.core.db.GroupChannelDaoImpl;
import app.core.db.MessageDao;
import app.core.db.MessageDaoImpl;

/**
 * Stand-in for the unserved SendBird SDK: its local chat cache database (the vendored code reaches
 * it as BookingCallback.ComponentB.instance). init opens it with the two tables the vendored DAOs
 * write: sendbird_message_table and sendbird_channel_table.
 */
public final class BookingCallback {
    private BookingCallback() {
    }

    public static final class ComponentB extends SQLiteOpenHelper {
        public static ComponentB instance;

        public final MessageDao messageDao;
        public final GroupChannelDaoImpl channelDao;
        private final Context app;

        private ComponentB(Context context) {
            super(context, "sendbird_master.db", null, 1);
            this.app = context;
            SQLiteDatabase db = getWritableDatabase();
            MessageDaoImpl messages = new MessageDaoImpl();
            messages.readableDb = db;
            messages.writableDb = db;
            this.messageDao = messages;
            GroupChannelDaoImpl channels = new GroupChannelDaoImpl();
            channels.readableDb = db;
            channels.writableDb = db;
            this.channelDao = channels;
        }

        /** Opens the cache once per application (a process has one; each test starts its own). */
        public static synchronized ComponentB init(Context context) {
            if (instance == null || instance.app != context.getApplicationContext()) {
                instance = new ComponentB(context.getApplicationContext());
            }
            return instance;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE sendbird_message_table (message_id INTEGER PRIMARY KEY, channel_url TEXT, "
                    + "request_id TEXT, created_at INTEGER, updated_at INTEGER, sending_status TEXT, custom_type TEXT, "
                    + "sender_user_id TEXT, message_type TEXT, parent_message_id INTEGER, is_sent_from_thread INTEGER, "
                    + "serialized_data BLOB)");
            db.execSQL("CREATE TABLE sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, "
                    + "has_last_message INTEGER, is_frozen INTEGER, is_super INTEGER, is_public INTEGER, custom_type TEXT, "
                    + "member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, "
                    + "serialized_data BLOB)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS sendbird_message_table");
            db.execSQL("DROP TABLE IF EXISTS sendbird_channel_table");
            onCreate(db);
        }
    }
}
