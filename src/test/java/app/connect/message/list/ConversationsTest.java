/*
 * Checks Ada's conversations on the Connect tab's messages page. A chat can be muted and then
 * deleted from its swipe row, and Send message switches the pager to the connections. messagesPage
 * is public and static so that other tests, such as the chat cache test, can bring up the same
 * screen. It returns once a known conversation's last message is shown.
 */
package app.connect.message.list;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.home.HomeTabsTest;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;
import com.weldalor.seven.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/** Ada's conversations on the Connect tab's messages page, muted and deleted on the chat server. */
@RunWith(RobolectricTestRunner.class)
public class ConversationsTest {
    private StubBackend server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.ada();
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    /** The Connect tab of the main screen showing its messages page. */
    public static Activity messagesPage() throws Exception {
        Activity main = AppDriver.start(MainActivity.Companion.createIntent(AppDriver.component().context, R.id.menu_connect));
        // The pager exists only once the Connect tab's fragment is laid out, so setting its page
        // earlier would find no view.
        AppDriver.waitFor("the Connect tab", () -> main.findViewById(R.id.view_pager) != null);
        ((ViewPager2) main.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        // Page 2 shows the messages, and the text "Engine note 33" is taken as the sign that the
        // conversations have loaded.
        AppDriver.waitFor("the conversations", () -> find(main, "Engine note 33") != null);
        return main;
    }

    public static TextView find(Activity activity, String text) {
        return HomeTabsTest.find(activity.getWindow().getDecorView(), text);
    }

    /** The swipe row of the conversation whose last message is this text. */
    private static View row(Activity main, String lastMessage) {
        // Climbs two levels from the last-message text to the row that holds the mute and delete
        // buttons. It relies on that exact depth in the row layout.
        return (View) find(main, lastMessage).getParent().getParent();
    }

    @Test
    public void listsTheChatsThenMutesAndDeletesOne() throws Exception {
        Activity main = messagesPage();
        assertNotNull(find(main, "Hi Ada, I loved your talk. Coffee at the house this week?"));

        ((TextView) row(main, "Engine note 33").findViewById(R.id.mute_messages)).performClick();
        // The button's label turns to "Unmute" once the mute has taken effect.
        AppDriver.waitFor("the mute", () -> "Unmute".contentEquals(
                ((TextView) row(main, "Engine note 33").findViewById(R.id.mute_messages)).getText()));

        // The row is looked up again rather than reusing a view from before the mute.
        row(main, "Engine note 33").findViewById(R.id.delete_messages).performClick();
        AppDriver.waitFor("the deletion", () -> find(main, "Engine note 33") == null);
        // The other chats stay listed after one is deleted.
        assertNotNull(find(main, "Are you at the house tonight?"));
    }

    @Test
    public void sendMessageShowsTheConnectionsToStartAChatWith() throws Exception {
        Activity main = messagesPage();
        AppDriver.click(main, "Send message");
        // Send message moves the same pager to page 0, the connections, to pick whom to write to.
        AppDriver.waitFor("the connections page", () -> ((ViewPager2) main.findViewById(R.id.view_pager)).getCurrentItem() == 0);
        AppDriver.waitFor("Alan among the connections", () -> find(main, "Alan Turing") != null);
    }
}
