package app.chat.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.connect.message.list.ConversationsTest;
import app.connect.message.list.MessagesListAdapter;
import app.connect.message.model.MessagesListItem;
import app.home.HomeTabsTest;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;
import com.weldalor.seven.connect.message.chat.ChatActivity;
import com.weldalor.seven.connect.message.chat.content.WarningView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/** J40: chats opened from Ada's conversations: send, earlier messages, a message request, a blocked member. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private StubBackend server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.ada();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the chat whose row shows this last message. */
    private static Activity open(String lastMessage) throws Exception {
        Activity main = ConversationsTest.messagesPage();
        RecyclerView conversations = main.findViewById(R.id.messages_rv);
        List<MessagesListItem> rows = ((MessagesListAdapter) conversations.getAdapter()).items;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).text.equals(lastMessage)) {
                conversations.scrollToPosition(i);
            }
        }
        AppDriver.idle();
        ((View) ConversationsTest.find(main, lastMessage).getParent()).performClick();
        Activity chat = AppDriver.next(main);
        assertEquals(ChatActivity.class, chat.getClass());
        return chat;
    }

    private static void send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.message_input)).setText(text);
        chat.findViewById(R.id.send_button).performClick();
    }

    private static int messageCount(Activity chat) {
        RecyclerView list = chat.findViewById(R.id.message_list);
        int count = 0;
        for (Object item : ((MessagesAdapter) list.getAdapter()).getCurrentList()) {
            if (item instanceof ChatContentListItem.MessageGroup) {
                count += ((ChatContentListItem.MessageGroup) item).messageContents.size();
            }
        }
        return count;
    }

    @Test
    public void sendsAMessageAndLoadsEarlierOnes() throws Exception {
        Activity chat = open("Engine note 33");
        AppDriver.waitFor("the last page of messages", () -> messageCount(chat) == 30);
        assertNotNull(ConversationsTest.find(chat, "Alan Turing"));

        RecyclerView list = chat.findViewById(R.id.message_list);
        list.scrollToPosition(0);
        list.smoothScrollBy(0, -10);
        AppDriver.waitFor("the earlier messages", () -> messageCount(chat) == 33);

        send(chat, "See you at the house");
        AppDriver.waitFor("the sent message", () -> messageCount(chat) == 34);
        assertEquals("", ((EditText) chat.findViewById(R.id.message_input)).getText().toString());
    }

    @Test
    public void aMessageRequestIsAnsweredBeforeReplying() throws Exception {
        Activity chat = open("Hi Ada, I loved your talk. Coffee at the house this week?");
        AppDriver.waitFor("the request sheet", () -> sheet(chat) != null && sheet(chat).getView() != null);
        assertNotNull(HomeTabsTest.find(sheet(chat).getView(), "Nina Newman would like to send you a message."));

        sheet(chat).getView().findViewById(R.id.message_request_accept_btn).performClick();
        AppDriver.waitFor("the sheet closed", () -> sheet(chat) == null);
        send(chat, "Gladly, Thursday?");
        AppDriver.waitFor("the reply", () -> messageCount(chat) == 2);
    }

    @Test
    public void aBlockedMemberCannotBeMessagedUntilUnblocked() throws Exception {
        // Ada has blocked Lou: neither can send to the other, Lou's message is refused.
        AppDriver.logIn("lou@example.com", "lou-pass-5");
        Activity lous = AppDriver.start(ChatActivity.createIntent(AppDriver.component().context, "2001_2005", "2001"));
        AppDriver.waitFor("Lou's chat", () -> messageCount(lous) == 1);
        send(lous, "Ada?");
        chatCalls();
        assertEquals(1, messageCount(lous));

        AppDriver.logIn("ada@example.com", "ada-pass-1");
        Activity chat = open("Are you at the house tonight?");
        WarningView blocked = chat.findViewById(R.id.top_warning);
        AppDriver.waitFor("the block warning", () -> blocked.getVisibility() == View.VISIBLE);
        assertEquals("You have blocked Lou Locke", blocked.binding.titleText.getText().toString());
        send(chat, "Hello?");
        chatCalls();
        assertEquals(1, messageCount(chat));

        blocked.binding.card.performClick();
        AppDriver.waitFor("the unblock", () -> blocked.getVisibility() == View.GONE);
        send(chat, "Hello again");
        AppDriver.waitFor("the message", () -> messageCount(chat) == 2);
    }

    /** Waits for the chat calls made so far (the chat SDK runs them one at a time) and their answers. */
    private static void chatCalls() throws Exception {
        e.i.a.f.a(() -> true).get();
        AppDriver.idle();
    }

    private static DialogFragment sheet(Activity chat) {
        return (DialogFragment) ((FragmentActivity) chat).getSupportFragmentManager()
                .findFragmentByTag("accept_messaging_request_bottom_sheet");
    }
}
