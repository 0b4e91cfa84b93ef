/*
 * Opens chats from Ada's conversation list, or as Lou directly by intent, and checks several
 * behaviours: sending, loading earlier pages, answering a message request, blocking and
 * unblocking, and the member menu's block and report sheets. messageCount adds up the messages
 * inside MessageGroup items only, so other list items are not counted. open scrolls the list to
 * the row before clicking it, so that the row's view exists. sendRefused waits on the view model's
 * blocked member data, because an unchanged message count cannot show that a refused send has
 * finished. shown and sheet find bottom sheets by their fragment tags.
 */
package app.chat.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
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

/** Chats opened from Ada's conversations: send, earlier messages, a message request, a blocked member. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private StubBackend server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.ada();
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    /** Opens the chat whose row shows this last message. */
    private static Activity open(String lastMessage) throws Exception {
        // Goes through the main screen's messages page as ConversationsTest opens it.
        return open(ConversationsTest.messagesPage(), lastMessage);
    }

    /** Opens the chat whose row on the main screen's messages page shows this last message. */
    public static Activity open(Activity main, String lastMessage) throws Exception {
        RecyclerView conversations = main.findViewById(R.id.messages_rv);
        List<MessagesListItem> rows = ((MessagesListAdapter) conversations.getAdapter()).items;
        // Scrolls to each row whose last message matches, so the last match wins. If no row
        // matches, the list is left where it is.
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).text.equals(lastMessage)) {
                conversations.scrollToPosition(i);
            }
        }
        // Idling binds the scrolled-to row before its text is found. The clickable view is the
        // text's parent.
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
        // Two groups of 20 and 10 messages give a count of 30.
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
        // The first load shows 30 messages, the newest page of this conversation.
        AppDriver.waitFor("the last page of messages", () -> messageCount(chat) == 30);
        assertNotNull(ConversationsTest.find(chat, "Alan Turing"));

        RecyclerView list = chat.findViewById(R.id.message_list);
        // Scrolling to the top and then further up asks for the earlier page, which adds 3
        // messages to make 33.
        list.scrollToPosition(0);
        list.smoothScrollBy(0, -10);
        AppDriver.waitFor("the earlier messages", () -> messageCount(chat) == 33);

        send(chat, "See you at the house");
        // The sent message makes 34, and the input must be cleared after sending.
        AppDriver.waitFor("the sent message", () -> messageCount(chat) == 34);
        assertEquals("", ((EditText) chat.findViewById(R.id.message_input)).getText().toString());
    }

    @Test
    public void aMessageRequestIsAnsweredBeforeReplying() throws Exception {
        Activity chat = open("Hi Ada, I loved your talk. Coffee at the house this week?");
        // The sheet is checked only once it has a view, since its text and buttons are looked up
        // in that view.
        AppDriver.waitFor("the request sheet", () -> sheet(chat) != null && sheet(chat).getView() != null);
        assertNotNull(HomeTabsTest.find(sheet(chat).getView(), "Nina Newman would like to send you a message."));

        sheet(chat).getView().findViewById(R.id.message_request_accept_btn).performClick();
        // Accepting removes the sheet, and only after that is the reply sent.
        AppDriver.waitFor("the sheet closed", () -> sheet(chat) == null);
        send(chat, "Gladly, Thursday?");
        // The request itself plus Ada's reply give two messages.
        AppDriver.waitFor("the reply", () -> messageCount(chat) == 2);
    }

    @Test
    public void aDeclinedRequestClosesTheChatAndLeavesTheList() throws Exception {
        Activity chat = open("Hi Ada, I loved your talk. Coffee at the house this week?");
        AppDriver.waitFor("the request sheet", () -> sheet(chat) != null && sheet(chat).getView() != null);
        sheet(chat).getView().findViewById(R.id.message_request_decline_btn).performClick();
        // Declining asks for confirmation, and the positive button confirms the decline.
        android.app.AlertDialog confirm = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor("the chat closed", chat::isFinishing);

        // The messages page is opened again so that it reflects the declined request's removal.
        Activity main = ConversationsTest.messagesPage();
        assertNull(ConversationsTest.find(main, "Hi Ada, I loved your talk. Coffee at the house this week?"));
    }

    @Test
    public void aBlockedMemberCannotBeMessagedUntilUnblocked() throws Exception {
        // Ada has blocked Lou: neither can send to the other, Lou's message is refused.
        AppDriver.logIn("lou@example.com", "lou-pass-5");
        Activity lous = AppDriver.start(ChatActivity.createIntent(AppDriver.component().context, "2001_2005", "2001"));
        // Lou's chat shows the one message already in it.
        AppDriver.waitFor("Lou's chat", () -> messageCount(lous) == 1);
        // Lou is not connected to Ada: the warning's button sends a request
        WarningView request = lous.findViewById(R.id.bottom_warning);
        AppDriver.waitFor("the request warning", () -> request.getVisibility() == View.VISIBLE);
        // The action button's text shows that Lou's warning offers to send a request instead of
        // unblocking.
        assertEquals("Send request", request.binding.actionButton.getText().toString());
        sendRefused(lous, "Ada?");
        // The refused send must not add a message.
        assertEquals(1, messageCount(lous));

        AppDriver.logIn("ada@example.com", "ada-pass-1");
        Activity chat = open("Are you at the house tonight?");
        WarningView blocked = chat.findViewById(R.id.top_warning);
        AppDriver.waitFor("the block warning", () -> blocked.getVisibility() == View.VISIBLE);
        // Ada's chat with Lou shows the block at the top, with an unblock action.
        assertEquals("You have blocked Lou Locke", blocked.binding.titleText.getText().toString());
        assertEquals("Unblock", blocked.binding.actionButton.getText().toString());
        sendRefused(chat, "Hello?");
        assertEquals(1, messageCount(chat));

        // Clicking the card unblocks, which hides the warning and lets the next message through.
        blocked.binding.card.performClick();
        AppDriver.waitFor("the unblock", () -> blocked.getVisibility() == View.GONE);
        send(chat, "Hello again");
        AppDriver.waitFor("the message", () -> messageCount(chat) == 2);
    }

    @Test
    public void theMemberMenuBlocksAndReports() throws Exception {
        Activity chat = open("Engine note 33");
        AppDriver.waitFor("the chat", () -> messageCount(chat) == 30);
        WarningView blocked = chat.findViewById(R.id.top_warning);
        // Alan Turing starts out unblocked, so no block warning is shown.
        assertEquals(View.GONE, blocked.getVisibility());

        // In this chat the retry_button opens the messaging menu sheet.
        chat.findViewById(R.id.retry_button).performClick();
        View menu = shown(chat, "messaging_menu_bottom_sheet");
        menu.findViewById(R.id.first_button).performClick();
        View block = shown(chat, "block_user_bottom_sheet");
        // The test waits for the button's "Block" text before clicking, since the sheet fills its
        // texts after it shows.
        AppDriver.waitFor("the block button", () -> "Block".contentEquals(((Button) block.findViewById(R.id.secondary_button)).getText()));
        block.findViewById(R.id.secondary_button).performClick();
        AppDriver.waitFor("the block warning", () -> blocked.getVisibility() == View.VISIBLE);
        assertEquals("You have blocked Alan Turing", blocked.binding.titleText.getText().toString());

        chat.findViewById(R.id.retry_button).performClick();
        // The menu's second button opens the report sheet.
        shown(chat, "messaging_menu_bottom_sheet").findViewById(R.id.second_button).performClick();
        View report = shown(chat, "report_user_bottom_sheet");
        // Reporting stays disabled until a reason has been typed.
        assertFalse(report.findViewById(R.id.positive_button).isEnabled());
        ((EditText) report.findViewById(R.id.input_field)).setText("Sent me spam");
        report.findViewById(R.id.positive_button).performClick();
        // Sending the report opens the finish sheet with its thanks.
        assertNotNull(HomeTabsTest.find(shown(chat, "ReportUserFinishBottomSheet"), "Thank you for reporting"));
    }

    /** The view of the sheet shown under this tag, once it is shown. */
    private static View shown(Activity chat, String tag) {
        // The sheet counts as shown only when the fragment exists, has a view, and its dialog is
        // showing.
        AppDriver.waitFor(tag, () -> {
            DialogFragment sheet = (DialogFragment) ((FragmentActivity) chat).getSupportFragmentManager().findFragmentByTag(tag);
            return sheet != null && sheet.getView() != null && sheet.getDialog() != null && sheet.getDialog().isShowing();
        });
        return ((FragmentActivity) chat).getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Sends the text and waits until the chat has shown its refusal as the block (the send runs off the main thread). */
    private static void sendRefused(Activity chat, String text) {
        // Takes the view model of the chat content fragment. If there are several such fragments,
        // the last one wins.
        ChatViewModel model = null;
        for (Fragment fragment : ((FragmentActivity) chat).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChatContentFragment) {
                model = ((ChatContentFragment) fragment).getChatViewModel();
            }
        }
        // A one-element array lets the observer lambda change the count.
        int[] shown = {0};
        // Only true values count, so a change back to false is not taken as a refusal.
        Observer<Boolean> count = blocked -> shown[0] += blocked ? 1 : 0;
        model.getBlockedMember().observeForever(count);
        // before is read after observing starts, because observeForever delivers an already set
        // value at once, and that value must not count as this send's refusal.
        int before = shown[0];
        send(chat, text);
        AppDriver.waitFor("the refusal", () -> shown[0] > before);
        // The observer is removed so that it does not outlive this call.
        model.getBlockedMember().removeObserver(count);
    }

    private static DialogFragment sheet(Activity chat) {
        // This is the tag of the message request sheet that offers accept and decline.
        return (DialogFragment) ((FragmentActivity) chat).getSupportFragmentManager()
                .findFragmentByTag("accept_messaging_request_bottom_sheet");
    }
}
