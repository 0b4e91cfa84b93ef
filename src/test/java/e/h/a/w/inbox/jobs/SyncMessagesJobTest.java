/*
 * Runs the inbox jobs directly against a MessagesFragment backed by a StorageProvider database. It
 * then checks the in-memory unread list, the flags on the fetched objects, and the stored is_read
 * and is_dirty columns. sync runs a SyncMessagesJob on the calling thread and then drains the main
 * looper; flag reads one column of one stored row. Within a test, each step builds on the stored
 * state the steps before it left.
 */
package e.h.a.w.inbox.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import app.Utils;
import app.storage.StorageProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Fetched inbox messages are merged with what was read or deleted on the device. */
@RunWith(RobolectricTestRunner.class)
public class SyncMessagesJobTest {
    private MessagesFragment manager;
    /**
     * Each list passed to the manager's listeners, in order.
     */
    private final List<List> heard = new ArrayList<>();

    @Before
    public void open() {
        manager = new MessagesFragment(new StorageProvider(RuntimeEnvironment.getApplication(),
                new Utils.StringEncryptor("device-1"), "inbox"));
        manager.listeners.add(messages -> heard.add(messages));
    }

    private void sync(InboxMessage... messages) {
        new SyncMessagesJob(manager, "sync", new Object[0], Arrays.asList(messages)).run();
        // Runs what was posted to the main looper, so anything the job queued there has happened
        // before the assertions.
        ShadowLooper.idleMainLooper();
    }

    private int flag(String id, String column) {
        Cursor cursor = manager.storageHolder.db.rawQuery("SELECT " + column + " FROM inbox_messages WHERE id=?", new String[]{id});
        // Gives -1 when no row has this id, so a dropped message can be told apart from one stored
        // with the flag at 0.
        int value = cursor.moveToFirst() ? cursor.getInt(0) : -1;
        cursor.close();
        return value;
    }

    @Test
    public void aMessageReadOnTheDeviceStaysReadAndIsMarkedForSync() {
        sync(new InboxMessage("m1", "v1", "Supper club", null, null, null, 0));
        assertEquals(1, manager.unread.size());
        assertEquals(1, heard.size());

        new MarkReadJob(manager, "mark_read", new Object[0], "m1").run();
        assertEquals(1, flag("m1", "is_read"));
        assertEquals(1, flag("m1", "is_dirty"));

        // Emptied so the next sync's unread list holds only what that sync adds.
        manager.unread.clear();
        InboxMessage again = new InboxMessage("m1", "v1", "Supper club", null, null, null, 0);
        InboxMessage other = new InboxMessage("m2", "v1", "Film night", null, null, null, 0);
        sync(again, other);
        // With its version unchanged, the fetched object takes on the stored read and dirty flags,
        // and m1 stays out of unread.
        assertTrue(again.isRead);
        assertTrue(again.isDirty);
        assertEquals(1, manager.unread.size());
        assertEquals("m2", manager.unread.get(0).id);

        new MarkSyncedJob(manager, "mark_synced", new Object[0], "m1").run();
        assertEquals(0, flag("m1", "is_dirty"));
    }

    @Test
    public void aNewVersionStartsUnreadAndMessagesNoLongerFetchedAreDropped() {
        sync(new InboxMessage("m1", "v1", "Supper club", null, null, null, 0));
        new MarkReadJob(manager, "mark_read", new Object[0], "m1").run();

        // The same id with version v2 counts as a new message, so the earlier read does not carry
        // over.
        InboxMessage changed = new InboxMessage("m1", "v2", "Supper club moved", null, null, null, 0);
        sync(changed, new InboxMessage("m2", "v1", "Film night", null, null, null, 0));
        assertFalse(changed.isRead);

        // m1 is missing from this fetch, so its row is deleted and flag gives -1.
        sync(new InboxMessage("m2", "v1", "Film night", null, null, null, 0));
        assertEquals(-1, flag("m1", "is_read"));
        assertEquals(0, flag("m2", "is_read"));
    }

    @Test
    public void aMessageOutsideItsWindowIsNotMarkedRead() {
        // The sixth argument is a time one second ago; marking the message read then leaves
        // is_read at 0.
        long past = System.currentTimeMillis() - 1000;
        sync(new InboxMessage("old", "v1", "Expired", null, null, past, 0));
        new MarkReadJob(manager, "mark_read", new Object[0], "old").run();
        assertEquals(0, flag("old", "is_read"));
    }
}
