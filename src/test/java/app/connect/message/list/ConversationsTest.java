package app.connect.message.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.home.HomeTabsTest;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/** J40: Ada's conversations, muted and deleted on the chat server. */
@RunWith(RobolectricTestRunner.class)
public class ConversationsTest {
    private StubBackend server;
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.ada();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new MessagesFragment()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private TextView find(String text) {
        return HomeTabsTest.find(activity.getWindow().getDecorView(), text);
    }

    @Test
    public void listsTheChatsThenMutesAndDeletesOne() {
        AppDriver.waitFor("the conversations", () -> find("Alan Turing") != null);
        assertNotNull(find("Nina Newman"));
        assertNotNull(find("Engine note 33"));
        View alanRow = (View) find("Alan Turing").getParent();
        View row = (View) alanRow.getParent();

        ((TextView) row.findViewById(R.id.mute_messages)).performClick();
        AppDriver.waitFor("the mute", () -> "Unmute".contentEquals(((TextView) ((View) find("Alan Turing").getParent().getParent())
                .findViewById(R.id.mute_messages)).getText()));

        ((View) find("Alan Turing").getParent().getParent()).findViewById(R.id.delete_messages).performClick();
        AppDriver.waitFor("the deletion", () -> find("Alan Turing") == null);
        assertNotNull(find("Nina Newman"));
    }
}
