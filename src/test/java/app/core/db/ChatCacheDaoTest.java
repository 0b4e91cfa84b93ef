/*
 * Exercises the chat cache's message and channel tables against real SQLite under Robolectric,
 * using the cache the app opens when Ada's messages page starts. openCache clears the process-wide
 * cache instance, starts a fresh backend and screen, and takes the message and channel DAOs from
 * the new instance. The message helpers build messages from JSON text. The tests check that
 * messages are encoded at rest, that updated_at decides which copy survives, that deletion is per
 * channel, and that a channel survives a round trip through its row.
 */
package app.core.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import app.channel.BaseMessage;
import app.channel.BookingCallback;
import app.channel.DeleteMessagesTask;
import app.channel.GroupChannel;
import app.channel.UserMessage;
import app.channel.e2;
import app.connect.message.list.ConversationsTest;

import com.weldalor.seven.AppDriver;

import e.i.a.e5.a.a.a.l;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.List;

import stubs.backend.StubBackend;

/**
 * The chat cache, opened as the chat starts (Ada's conversations), keeps messages and channels in
 * SQLite and reads them back (real SQLite).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatCacheDaoTest {
    private StubBackend server;
    private MessageDaoImpl messages;
    private GroupChannelDaoImpl channels;

    @Before
    public void openCache() throws Exception {
        // one cache a process: the one an earlier test's app opened is not this app's
        BookingCallback.ComponentB.instance = null;
        server = AppDriver.ada();
        // Opening the messages page starts the chat, which creates the instance read on the next
        // line. Without this step, instance stays at the null set above.
        ConversationsTest.messagesPage();
        BookingCallback.ComponentB cache = BookingCallback.ComponentB.instance;
        // The cast exposes writableDb, which one test queries directly.
        messages = (MessageDaoImpl) cache.messageDao;
        channels = cache.channelDao;
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    private static UserMessage message(long id, long updatedAt, String text) {
        // Every message made through this overload goes to chan-1.
        return message("chan-1", id, updatedAt, text);
    }

    private static UserMessage message(String channel, long id, long updatedAt, String text) {
        // channel and text are pasted into the JSON unescaped, so they must not contain quotes or
        // backslashes. created_at is fixed at 1000, and a "de" translation is always attached.
        return new UserMessage(new l().parse("{\"type\":\"MESG\",\"message_id\":" + id + ",\"channel_url\":\"" + channel + "\","
                + "\"channel_type\":\"group\",\"created_at\":1000,\"updated_at\":" + updatedAt + ",\"message\":\"" + text + "\","
                + "\"user\":{\"user_id\":\"ada\",\"nickname\":\"Ada\"},\"translations\":{\"de\":\"Hallo\"}}"));
    }

    @Test
    public void storesAMessageEncodedAndReadsItBack() {
        messages.upsert(message(7, 1000, "Hello there"));

        BaseMessage read = messages.getMessage(7);
        assertTrue(read instanceof UserMessage);
        assertEquals("Hello there", read.message);
        assertEquals("ada", read.getSender().userId);
        assertEquals("chan-1", read.channelUrl);
        assertEquals("Hallo", ((UserMessage) read).translations.get("de"));

        // Reads the stored bytes straight from the table, bypassing the DAO.
        Cursor row = messages.writableDb.rawQuery("SELECT serialized_data FROM sendbird_message_table WHERE message_id=?",
                new String[]{"7"});
        row.moveToFirst();
        // ISO-8859-1 maps each byte to one char, so any blob decodes without loss and a plain-text
        // copy of the message would show up as a substring.
        String stored = new String(row.getBlob(0), StandardCharsets.ISO_8859_1);
        row.close();
        assertFalse(stored.contains("Hello"));
    }

    @Test
    public void anOlderCopyNeverReplacesANewerOne() {
        // Message 8 is stored with updated_at 2000 and then 1500. The older copy is ignored and
        // "edited" stays, and the later 3000 copy then replaces it.
        messages.upsert(message(8, 2000, "edited"));
        messages.upsert(message(8, 1500, "original"));
        assertEquals("edited", messages.getMessage(8).message);

        messages.upsert(message(8, 3000, "edited again"));
        assertEquals("edited again", messages.getMessage(8).message);
    }

    @Test
    public void deletingAChannelDropsOnlyItsMessages() {
        messages.upsert(message(9, 1000, "one"));
        // Returns the number of rows removed: one for chan-1 and zero for a channel with nothing
        // stored.
        assertEquals(1, messages.deleteByChannel("chan-1"));
        assertNull(messages.getMessage(9));
        assertEquals(0, messages.deleteByChannel("chan-2"));
    }

    @Test
    public void deletingTheMessagesOfSeveralChatsKeepsTheOthers() throws Exception {
        messages.upsert(message("chan-1", 10, 1000, "one"));
        messages.upsert(message("chan-2", 11, 1000, "two"));
        messages.upsert(message("chan-3", 12, 1000, "three"));

        // The task removes the listed channels' messages in one call and returns true, while
        // chan-3's message stays.
        assertEquals(true, new DeleteMessagesTask(null, List.of("chan-1", "chan-2")).call());
        assertNull(messages.getMessage(10));
        assertNull(messages.getMessage(11));
        assertEquals("three", messages.getMessage(12).message);
    }

    @Test
    public void storesAGroupChannelAndReadsItBack() {
        // created_at is given in seconds in this JSON.
        e2 channel = new e2(new l().parse("{\"channel_url\":\"chan-2\",\"name\":\"Supper club\",\"created_at\":1700000000,"
                + "\"member_count\":2,\"my_member_state\":\"invited\",\"push_trigger_option\":\"off\",\"members\":["
                + "{\"user_id\":\"ada\",\"state\":\"joined\"},{\"user_id\":\"grace\",\"state\":\"invited\"}]}"));
        channels.upsert(channel);

        Cursor row = channels.query("sendbird_channel_table", null, "channel_url=?", new String[]{"chan-2"}, null);
        row.moveToFirst();
        assertEquals("invited", row.getString(row.getColumnIndexOrThrow("member_state")));
        // The JSON has no last message, and the column holds created_at in milliseconds:
        // 1700000000 × 1000 = 1700000000000.
        assertEquals(1700000000000L, row.getLong(row.getColumnIndexOrThrow("last_message_ts")));
        // fromCursor reads the row at the cursor's current position, so the cursor is closed only
        // afterwards.
        GroupChannel read = channels.fromCursor(row);
        row.close();

        assertEquals("Supper club", read.getName());
        assertEquals(2, read.members.size());
        assertEquals(e2.k.OFF, read.myPushTriggerOption);
        // Deleting by channel URL reports the one row removed.
        assertEquals(1, channels.delete("chan-2"));
    }
}
