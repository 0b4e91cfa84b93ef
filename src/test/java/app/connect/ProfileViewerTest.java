/*
 * Opens member profiles as Ada from the connections list, a noticeboard post and the requests
 * page, and checks the profile's action buttons as the connection state changes. The states
 * covered are block and unblock, remove, send a request, ignore a request, and a request sent from
 * the chat. The profile is a dialog fragment tagged view_profile_dialog that can sit inside
 * another fragment's child manager. holder therefore searches fragment managers recursively, and
 * sheet turns a tagged dialog into its window's root view so find can search it. setUp opens the
 * Connect tab and waits for the connections, and the tests and viewerFragment share the resulting
 * main.
 */
package app.connect;

import static app.connect.MyNetworkTest.find;
import static app.connect.MyNetworkTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;
import com.weldalor.seven.connect.message.chat.content.WarningView;
import com.weldalor.seven.main.MainActivity;
import com.weldalor.seven.network.core.models.Profile;
import com.weldalor.seven.profile.view.ProfileViewerFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.result.Result;
import app.network.api.request.ProfileRequest;
import stubs.backend.StubBackend;

/**
 * A member's profile opened from the Connect tab's connections, as Ada.
 */
// A tall screen, so that the noticeboard's first posts are laid out.
@Config(qualifiers = "h1200dp")
@RunWith(RobolectricTestRunner.class)
public class ProfileViewerTest {
    private StubBackend server;
    /**
     * The main screen started by setUp, where viewerFragment always looks for the profile dialog.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.ada();
        main = AppDriver.start(MainActivity.Companion.createIntent(AppDriver.component().context, R.id.menu_connect));
        // Every test starts from a loaded connections list, so Alan's row can already be tapped.
        AppDriver.waitFor("Alan in the connections", () -> find(main, "Alan Turing") != null);
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    @Test
    public void blockingAConnectionOffersUnblockAndRemovingItOffersConnect() throws Exception {
        tap(find(main, "Alan Turing"));
        // The profile is a dialog outside the activity's decor view, so from here on its own
        // window's view is searched.
        View viewer = sheet(holder(fragments(main), "view_profile_dialog"), "view_profile_dialog");
        // The ••• overflow button is taken as the sign that Alan's actions are shown.
        AppDriver.waitFor("Alan's actions", () -> find(viewer, "•••") != null);
        assertNotNull(find(viewer, "Mathematician, London"));
        assertNotNull(find(viewer, "Message"));

        tap(find(viewer, "•••"));
        // The options sheet is a child of the profile fragment, not of the activity, so its
        // manager comes from viewerFragment.
        FragmentManager inViewer = viewerFragment().getChildFragmentManager();
        tap(find(sheet(inViewer, "more_options"), "Block member"));
        AppDriver.waitFor("Unblock offered", () -> find(viewer, "Unblock") != null);
        // Blocking hides Message as well as offering Unblock.
        assertNull(find(viewer, "Message"));

        tap(find(viewer, "Unblock"));
        // The overflow coming back after Unblock means Alan is a connection again and can be
        // removed.
        AppDriver.waitFor("connected again", () -> find(viewer, "•••") != null);

        tap(find(viewer, "•••"));
        tap(find(sheet(inViewer, "more_options"), "Remove connection"));
        // With the connection removed, the profile offers Connect instead of the overflow.
        AppDriver.waitFor("Connect offered", () -> find(viewer, "Connect") != null);
        // The connections list behind it no longer has Alan.
        AppDriver.waitFor("Alan gone from the connections", () -> find(main, "Alan Turing") == null);
    }

    @Test
    public void aConnectRequestReachesTheOtherMember() throws Exception {
        View viewer = gracesProfile();

        tap(find(viewer, "Connect"));
        // The request sheet also lives in the profile fragment's child manager.
        View connect = sheet(viewerFragment().getChildFragmentManager(), "connection_request_bottom_sheet");
        assertNotNull(find(connect, "Connect with Grace Hopper"));
        ((EditText) connect.findViewById(R.id.message)).setText("Shall we talk compilers?");
        tap(find(connect, "Send request"));
        AppDriver.waitFor("the request sent", () -> find(viewer, "Requested") != null);
        // The button stays on screen but disabled while the request is pending.
        assertEquals(false, find(viewer, "Requested").isEnabled());

        // Grace finds it among her requests.
        AppDriver.logIn("grace@example.com", "grace-pass-2");
        // SCREEN 1 opens My network on its requests page, so Grace's pending requests show without
        // going through the requests bar.
        Activity network = AppDriver.start(new android.content.Intent(main,
                com.weldalor.seven.connect.mynetwork.MyConnectionsActivity.class).putExtra("SCREEN", 1));
        AppDriver.waitFor("Ada's request", () -> find(network, "Ada Lovelace") != null);
        // The note typed in the sheet travels with the request.
        assertNotNull(find(network, "Shall we talk compilers?"));
    }

    @Test
    public void aRequestIgnoredFromTheSendersProfileLeavesNoConnection() throws Exception {
        // The activity is started over main, so the profile opened below belongs to this
        // activity's fragments, not to main's.
        Activity network = AppDriver.start(new android.content.Intent(main,
                com.weldalor.seven.connect.mynetwork.MyConnectionsActivity.class).putExtra("SCREEN", 1));
        AppDriver.waitFor("Nina's request", () -> find(network, "Nina Newman") != null);
        tap(find(network, "Nina Newman"));
        View viewer = sheet(holder(fragments(network), "view_profile_dialog"), "view_profile_dialog");
        // A profile opened from the requester shows Accept and Ignore with her note, instead of
        // Connect.
        AppDriver.waitFor("the answers", () -> find(viewer, "Ignore") != null);
        assertNotNull(find(viewer, "Accept"));
        assertNotNull(find(viewer, "Loved your talk, shall we connect?"));

        tap(find(viewer, "Ignore"));
        // After Ignore nothing links the two members, so the profile falls back to Connect.
        AppDriver.waitFor("Connect offered", () -> find(viewer, "Connect") != null);
        // The requests list behind the sheet empties as well, and Nina's row is gone.
        AppDriver.waitFor("the request gone", () -> MyNetworkTest.requests(network).getBinding().recyclerView.getAdapter().getItemCount() == 0);
        assertNull(find(network, "Nina Newman"));
    }

    @Test
    public void aRequestSentFromTheChatShowsOnTheProfileOnceTheChatCloses() throws Exception {
        View viewer = gracesProfile();
        tap(find(viewer, "Message"));
        Activity chat = AppDriver.next(main);
        // The chat with a member who is not a connection shows a warning bar whose action sends a
        // request.
        WarningView request = chat.findViewById(R.id.bottom_warning);
        AppDriver.waitFor("the request warning", () -> request.getVisibility() == View.VISIBLE);
        assertEquals("Send request", request.binding.actionButton.getText().toString());
        // The click goes to the card, not to the action button.
        request.binding.card.performClick();
        // Grace's id is read from the profile on screen so that the backend can be queried
        // directly.
        String grace = viewerFragment().getProfile().itemId;
        // Fetches her profile again until getMutualConnectionRequest is non-empty, which proves
        // the request left the chat. The casts assume fetchNow returns a Result.Value holding a
        // Profile.
        AppDriver.waitFor("the request sent", () -> !((Profile) ((Result.Value<?>) AppDriver.component()
                .coreRequestGatewayProvider.get().fetchNow(new ProfileRequest(grace))).value).getMutualConnectionRequest().isEmpty());

        chat.finish();
        // The chat's result is handed to main explicitly with receiveResult, and Requested is
        // checked only after that.
        shadowOf(main).receiveResult(chat.getIntent(), Activity.RESULT_CANCELED, null);
        AppDriver.waitFor("Requested shown", () -> find(viewer, "Requested") != null);
        assertNull(find(viewer, "Connect"));
    }

    /** Grace wrote a post on the noticeboard; her picture opens her profile, which offers Connect. */
    private View gracesProfile() {
        ((ViewPager2) main.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // Page 1 of the Connect pager holds the noticeboard, and the tall-screen config lets this
        // post be laid out.
        AppDriver.waitFor("Grace's post", () -> find(main, "Vinyl night on the roof, who is in?") != null);
        // The lookup relies on the post's text and its profile_image sharing a parent.
        View post = (View) find(main, "Vinyl night on the roof, who is in?").getParent();
        tap(post.findViewById(R.id.profile_image));
        View viewer = sheet(holder(fragments(main), "view_profile_dialog"), "view_profile_dialog");
        assertNotNull(find(viewer, "Grace Hopper"));
        // Every test that starts here sees Connect first, because Grace is not yet a connection.
        AppDriver.waitFor("Connect offered", () -> find(viewer, "Connect") != null);
        return viewer;
    }

    private FragmentManager fragments(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager();
    }

    private ProfileViewerFragment viewerFragment() {
        // It always searches from main, so it finds the profile only when main's fragments host
        // it.
        return (ProfileViewerFragment) holder(fragments(main), "view_profile_dialog").findFragmentByTag("view_profile_dialog");
    }

    /** The fragment manager, this one or one of its fragments', that holds the tagged fragment. */
    public static FragmentManager holder(FragmentManager manager, String tag) {
        // The wait is labelled with the tag, and the search runs once more after it to return the
        // manager.
        AppDriver.waitFor(tag, () -> holding(manager, tag) != null);
        return holding(manager, tag);
    }

    private static FragmentManager holding(FragmentManager manager, String tag) {
        // This manager is checked before its children, so the shallowest holder on a path wins.
        // Children are then tried depth-first in list order.
        if (manager.findFragmentByTag(tag) != null) {
            return manager;
        }
        for (Fragment fragment : manager.getFragments()) {
            FragmentManager found = holding(fragment.getChildFragmentManager(), tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown sheet's view, once it is up. */
    public static View sheet(FragmentManager manager, String tag) {
        // Both the fragment and its dialog must exist. The dialog appears after the fragment is
        // added, and requireDialog below throws while it is null.
        AppDriver.waitFor(tag, () -> manager.findFragmentByTag(tag) != null
                && ((DialogFragment) manager.findFragmentByTag(tag)).getDialog() != null);
        // Returns the dialog window's decor view, a root separate from the activity's, so find can
        // search inside the sheet.
        return ((DialogFragment) manager.findFragmentByTag(tag)).requireDialog().getWindow().getDecorView();
    }
}
