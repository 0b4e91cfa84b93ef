/*
 * Changes Ada's password on the settings Password tab and checks that the app signed in again. The
 * session token must be new, and through the auth client the new password must sign in while the
 * old one must fail. The session token is read from the app component before and after the change.
 * The test waits for both the success dialog and cleared inputs, because an earlier dialog may
 * already count as the latest one.
 */
package app.changepassword;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.weldalor.seven.R;
import com.weldalor.seven.more.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import account.preference.MenuInjectors;
import com.weldalor.seven.AppDriver;
import stubs.backend.StubBackend;
import app.auth.requests.LoginWithPasswordAction;
import app.core.result.Result;
import app.di.component.AppComponentImpl;
import com.weldalor.seven.App;

/** Settings > Password changes the password on the server and signs in again with it. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    private StubBackend server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.ada();
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    @Test
    public void newPasswordIsSavedAndUsedToSignInAgain() throws Exception {
        // This is the token from before the change, kept to show that signing in again replaced
        // it.
        String oldToken = ((AppComponentImpl) App.appComponent).authSessionProvider.get().getAuthToken();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((ViewPager2) activity.findViewById(R.id.settings_viewpager)).setCurrentItem(1, false);
        // Page 1 is selected without animation. FragmentStateAdapter tags its fragments "f" plus
        // the item id, which is the position by default, hence "f1".
        AppDriver.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f1") != null);
        Fragment tab = activity.getSupportFragmentManager().findFragmentByTag("f1");

        ((EditText) tab.requireView().findViewById(R.id.old_pwd_input)).setText("ada-pass-1");
        ((EditText) tab.requireView().findViewById(R.id.new_pwd_input)).setText("ada-pass-2");
        ((EditText) tab.requireView().findViewById(R.id.confirm_pwd_input)).setText("ada-pass-2");
        tab.requireView().findViewById(R.id.save_changes_btn).performClick();

        // The inputs are cleared just before the success dialog shows (another screen's dialog may
        // already be the latest one).
        AppDriver.waitFor("the success dialog", () -> ShadowDialog.getLatestDialog() != null
                && ((EditText) tab.requireView().findViewById(R.id.new_pwd_input)).getText().length() == 0);
        // The cast makes the test fail if the latest dialog is not an AlertDialog.
        assertNotNull((AlertDialog) ShadowDialog.getLatestDialog());
        // Signed in again with the new password: a new session token, and the server takes it.
        String newToken = ((AppComponentImpl) App.appComponent).authSessionProvider.get().getAuthToken();
        // A new, non-empty token shows that the app signed in again instead of keeping its old
        // session.
        assertTrue(!newToken.isEmpty() && !newToken.equals(oldToken));
        // The auth client is called directly, so the server's view of the password is checked
        // without going through the UI.
        Result withNew = ((AppComponentImpl) App.appComponent).authClientProvider.get()
                .execute(new LoginWithPasswordAction("ada@example.com", "ada-pass-2", "s", "c"));
        Result withOld = ((AppComponentImpl) App.appComponent).authClientProvider.get()
                .execute(new LoginWithPasswordAction("ada@example.com", "ada-pass-1", "s", "c"));
        assertTrue(withNew instanceof Result.Value);
        // The old password must now be refused by the server.
        assertTrue(withOld instanceof Result.Error);
    }
}
