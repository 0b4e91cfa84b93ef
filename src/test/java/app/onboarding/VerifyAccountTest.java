/*
 * Follows an unverified member through the verification screens. Start-up routes the signed-in
 * member to VerifyAccountActivity. Resending the link opens the sent confirmation, and its return
 * button signs the member out.
 */
package app.onboarding;

import com.weldalor.seven.AppDriver;
import stubs.backend.StubBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.weldalor.seven.R;
import com.weldalor.seven.authentication.VerificationEmailSentActivity;
import com.weldalor.seven.authentication.VerifyAccountActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An unverified member signing in is sent to verify the address, asks for a new link, then goes
 * back to sign in (signed out).
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyAccountTest {
    private StubBackend server;

    @Before
    public void setUp() throws Exception {
        // Alan's account is unverified, so start-up routes to the verify screen rather than to the
        // main screen.
        server = AppDriver.signIn("alan@example.com", "alan-pass-3");
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    @Test
    public void resendLinkThenBackToSignInSignsOut() throws Exception {
        Intent start = AppDriver.nextScreen();
        assertEquals(VerifyAccountActivity.class.getName(), start.getComponent().getClassName());
        VerifyAccountActivity verify = (VerifyAccountActivity) AppDriver.start(start);
        verify.findViewById(R.id.resend_verification_link).performClick();
        // The resend request runs asynchronously, so the confirmation screen starts only after it
        // completes.
        AppDriver.waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);
        Intent sent = shadowOf(verify).getNextStartedActivity();
        assertEquals(VerificationEmailSentActivity.class.getName(), sent.getComponent().getClassName());

        VerificationEmailSentActivity done = Robolectric.buildActivity(VerificationEmailSentActivity.class, sent).setup().get();
        done.findViewById(R.id.return_to_sign_in).performClick();
        // Returning to sign in ends the session that setUp opened.
        assertFalse(AppDriver.component().authSessionProvider.get().isLoggedIn());
    }
}
