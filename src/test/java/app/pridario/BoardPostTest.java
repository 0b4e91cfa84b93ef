/*
 * Drives the house-board post screen against the stub backend: each test signs the seeded member
 * in through AppDriver.ada, opens PridaRioPostActivity for the same id through open(), and runs
 * the main looper until the server's answer shows. The first test takes one post through replace,
 * reopen and delete, so its three screens depend on the server state the one before left. The
 * second makes the server fail a request and checks the screen stays open. confirm() presses the
 * positive button of the latest dialog, which the save and the delete each raise before they go
 * through.
 */
package app.pridario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;
import com.weldalor.seven.pridario.post.PridaRioPostActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.StubBackend;

/** Ada's post on Seven Shoreditch's house board: shown, replaced after a confirmation, deleted. */
@RunWith(RobolectricTestRunner.class)
public class BoardPostTest {
    /**
     * Set in setUp and stopped in tearDown, which waits for the app's background work and posted
     * answers to drain before the stub goes away.
     */
    private StubBackend server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.ada();
        // "today" is the device's day: the emulated clock shows the real time
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    @Test
    public void todaysPostIsReplacedThenDeleted() throws Exception {
        Activity board = open();
        EditText editor = board.findViewById(R.id.house_board_post_edit_text);
        AppDriver.waitFor("today's post", () -> "Selling two tickets for Saturday, ask me.".equals(editor.getText().toString()));
        assertEquals(View.VISIBLE, board.findViewById(R.id.delete_button).getVisibility());
        // Submit stays disabled while the text is still the loaded post, and editing it enables
        // it, as the next two steps show.
        assertFalse(board.findViewById(R.id.submit_button).isEnabled());

        editor.setText("Two tickets left for Saturday.");
        assertTrue(board.findViewById(R.id.submit_button).isEnabled());
        board.findViewById(R.id.submit_button).performClick();
        confirm();
        // Saving finishes the screen with RESULT_OK instead of showing the new text, so it is the
        // reopen below that shows the server stored it.
        AppDriver.waitFor("the post saved", board::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(board).getResultCode());

        Activity again = open();
        EditText replaced = again.findViewById(R.id.house_board_post_edit_text);
        AppDriver.waitFor("the new post", () -> "Two tickets left for Saturday.".equals(replaced.getText().toString()));
        again.findViewById(R.id.delete_button).performClick();
        confirm();
        AppDriver.waitFor("the post deleted", again::isFinishing);

        Activity empty = open();
        AppDriver.idle();
        // With no post the editor is empty both before and after loading, so the wait checks that
        // the presenter has a state and has stopped loading before the empty text and hidden
        // delete are asserted.
        AppDriver.waitFor("no post", () -> ((PridaRioPostActivity) empty).getPresenter().getState().getValue() != null
                && !((PridaRioPostActivity) empty).getPresenter().isLoading());
        assertEquals("", ((EditText) empty.findViewById(R.id.house_board_post_edit_text)).getText().toString());
        assertEquals(View.GONE, empty.findViewById(R.id.delete_button).getVisibility());
    }

    /** A delete that the server fails says so, and the post stays on the open screen. */
    @Test
    public void aFailedDeleteShowsTheErrorAndKeepsThePost() throws Exception {
        Activity board = open();
        EditText editor = board.findViewById(R.id.house_board_post_edit_text);
        AppDriver.waitFor("today's post", () -> "Selling two tickets for Saturday, ask me.".equals(editor.getText().toString()));
        // Set only after the post has loaded, so the failure falls on the delete and not on the
        // fetch.
        server.setServerErrors(1, "api/v1/checkins");
        board.findViewById(R.id.delete_button).performClick();
        confirm();
        AppDriver.waitFor("the error", () -> ((PridaRioPostActivity) board).getSupportFragmentManager().findFragmentByTag("general_error") != null);
        assertFalse(board.isFinishing());
        assertEquals(View.VISIBLE, board.findViewById(R.id.delete_button).getVisibility());
    }

    private static Activity open() throws Exception {
        // Every open uses the same id, so the three screens of the first test all see the one post
        // as it changes.
        return AppDriver.start(PridaRioPostActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "101"));
    }

    private static void confirm() {
        // Idling first lets the click's dialog be shown before getLatestDialog reads it.
        AppDriver.idle();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
