package app.storage.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import app.Utils;
import app.storage.exceptions.InitializationException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

/** The SDK database is created whole, and validateSchema repairs what was damaged. */
@RunWith(RobolectricTestRunner.class)
public class StorageSqliteHelperTest {
    private StorageSqliteHelper helper;
    private SQLiteDatabase db;

    @Before
    public void open() throws Exception {
        helper = new StorageSqliteHelper(RuntimeEnvironment.getApplication(), new Utils.StringEncryptor("secret"), "test");
        helper.validateSchema();
        db = helper.getWritableDatabase();
    }

    private Set<String> columns(String table) {
        Set<String> names = new HashSet<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        while (cursor.moveToNext()) {
            names.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        }
        cursor.close();
        return names;
    }

    @Test
    public void aFreshDatabaseHasEveryTable() {
        assertEquals("mcsdk_test.db", StorageSqliteHelper.buildDatabaseFileName("test"));
        for (String table : new String[]{"registration", "inbox_messages", "analytic_item", "regions", "region_messages",
                "messages", "location_table", "in_app_messages", "iam_state", "triggers", "device_stats"}) {
            // The table name is the failure message, so a failing run names the missing table.
            assertFalse(table, columns(table).isEmpty());
        }
        db.execSQL("INSERT INTO in_app_messages (id, message_json) VALUES (?, ?)", new Object[]{"iam-1", "{}"});
        // One inserted message gives one row in iam_view, so the view is created over
        // in_app_messages along with the tables.
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "iam_view"));
    }

    @Test
    public void aDamagedTableIsRebuiltAndTheOthersKeepTheirRows() throws Exception {
        db.execSQL("INSERT INTO triggers (id, _key) VALUES (?, ?)", new Object[]{"t-1", "app_open"});
        db.execSQL("DROP TABLE inbox_messages");
        // The table keeps its name but loses its other columns, so validateSchema has to detect
        // the damage by the columns and not by the name alone.
        db.execSQL("CREATE TABLE inbox_messages (id TEXT PRIMARY KEY)");

        helper.validateSchema();

        assertTrue(columns("inbox_messages").contains("message_json"));
        // The triggers row inserted first survives, so only the damaged table was rebuilt.
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "triggers"));
    }

    @Test
    public void aDamagedRegistrationTableWipesEverything() {
        db.execSQL("INSERT INTO triggers (id, _key) VALUES (?, ?)", new Object[]{"t-1", "app_open"});
        db.execSQL("DROP TABLE registration");
        try {
            helper.validateSchema();
            fail("expected the rebuild to be reported");
        } catch (InitializationException expected) {
            // every table was dropped and made again
        }
        assertTrue(columns("registration").contains("signed_string"));
        // A lost registration table makes the rebuild reach every table, so the triggers row is
        // gone even though triggers itself was not damaged.
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "triggers"));
    }
}
