/*
 * Walks each start-up gate with a member whose stub account triggers it: terms consent, data
 * consent, app onboarding, the intro pages, and a locked account. Each test signs in through
 * AppDriver, reads where the splash would send the member or opens the gate directly, then presses
 * the gate's buttons. serverAccount() re-reads the account so the test can check that the server
 * kept the answer. next() checks which screen follows.
 */
package app.onboarding;

import com.weldalor.seven.AppDriver;
import stubs.backend.StubBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.weldalor.seven.R;
import com.weldalor.seven.accountstatus.AccountStatusActivity;
import com.weldalor.seven.more.contact.MoreContactActivity;
import com.weldalor.seven.apponboarding.AppOnboardingActivity;
import com.weldalor.seven.apponboarding.data.OnboardingDataActivity;
import com.weldalor.seven.apponboarding.terms.OnboardingTermsActivity;
import com.weldalor.seven.intro.IntroActivity;
import com.weldalor.seven.network.core.models.Account;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import moe.banana.jsonapi2.ResourceIdentifier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.result.Result;
import app.membership.AnalyticsConsent;

/** Each start-up gate shows for the member whose account says so and is passed by what the member does there. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingGatesTest {
    private StubBackend server;

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    /**
     * Where start-up routes the signed-in member, used to check which gate comes first.
     */
    private static Intent splashNext() {
        return AppDriver.nextScreen();
    }

    /**
     * Peeking does not consume the intent, so the wait leaves it in place; getNextStartedActivity
     * then takes it, so a later call only sees intents started after this one.
     */
    private static Intent next(Activity activity) throws Exception {
        AppDriver.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Account serverAccount() {
        // Fetches the account through the app's account interactor; an error result makes the cast
        // throw and fails the test.
        Result result = AppDriver.component().accountInteractorProvider.get().getAccount(true, false);
        return (Account) ((Result.Value) result).value;
    }

    @Test
    public void termsAreShownAndAgreeingStoresTheConsent() throws Exception {
        // Tess's account has not yet agreed to the terms, so start-up routes her to the terms
        // screen.
        server = AppDriver.signIn("tess@example.com", "tess-pass-4");
        Intent terms = splashNext();
        assertEquals(OnboardingTermsActivity.class.getName(), terms.getComponent().getClassName());

        OnboardingTermsActivity activity = Robolectric.buildActivity(OnboardingTermsActivity.class, terms).setup().get();
        TextView text = activity.findViewById(R.id.terms_text);
        // The terms text loads after the screen opens, and accepting before it arrives would be
        // pressing on an empty screen.
        AppDriver.waitFor(() -> text.getText().toString().contains("house rules"));
        activity.findViewById(R.id.terms_accept_button).performClick();

        // The screen that follows is not pinned down, only that it is not the terms screen again.
        assertFalse(OnboardingTermsActivity.class.getName().equals(next(activity).getComponent().getClassName()));
        assertEquals(Boolean.TRUE, serverAccount().getTermsConditionsConsent());
    }

    @Test
    public void dataConsentAnswerIsStored() throws Exception {
        server = AppDriver.signIn("tess@example.com", "tess-pass-4");
        // Resetting the local consent to NONE starts the screen unanswered.
        AppDriver.component().userManager().setAnalyticsConsent(AnalyticsConsent.NONE);
        OnboardingDataActivity activity = Robolectric.buildActivity(OnboardingDataActivity.class).setup().get();
        TextView policy = activity.findViewById(R.id.privacy_policy);
        AppDriver.waitFor(() -> policy.getText().toString().contains("never sell"));

        activity.findViewById(R.id.data_decline_button).performClick();
        next(activity);
        assertEquals(AnalyticsConsent.REJECTED, AppDriver.component().userManager().getAnalyticsConsent());
        // Declining is stored twice: as REJECTED on the device and as false on the server account.
        assertEquals(Boolean.FALSE, serverAccount().getAnalyticsConsent());
    }

    @Test
    public void appOnboardingStepsLeadToTheIntro() throws Exception {
        server = AppDriver.signIn("nina@example.com", "nina-pass-6");
        Intent onboarding = splashNext();
        assertEquals(AppOnboardingActivity.class.getName(), onboarding.getComponent().getClassName());

        AppOnboardingActivity activity = Robolectric.buildActivity(AppOnboardingActivity.class, onboarding).setup().get();
        activity.findViewById(R.id.title_card_next_button).performClick();
        // the houses to follow: the local one ticked, Kreuzberg added
        AppDriver.waitFor("the houses", () -> AppDriver.visibleTexts(activity).contains("Seven Kreuzberg"));
        RecyclerView houses = activity.findViewById(R.id.house_list);
        // Only bound children are inspected, which is enough because the wait above found
        // Kreuzberg on screen.
        for (int i = 0; i < houses.getChildCount(); i++) {
            if (houses.getChildAt(i) instanceof CheckBox && ((CheckBox) houses.getChildAt(i)).getText().toString().equals("Seven Kreuzberg")) {
                houses.getChildAt(i).performClick();
            }
        }
        // The same accept button moves through the house step, the house board, and the final
        // step, so it is pressed three times with idles in between.
        activity.findViewById(R.id.onboarding_house_accept_button).performClick();
        AppDriver.waitFor("the house board", () -> activity.findViewById(R.id.onboarding_pridario_post1) != null);
        activity.findViewById(R.id.onboarding_house_accept_button).performClick();
        AppDriver.idle();
        activity.findViewById(R.id.onboarding_house_accept_button).performClick();
        AppDriver.idle();

        assertEquals(IntroActivity.class.getName(), next(activity).getComponent().getClassName());
        assertEquals(Boolean.TRUE, AppDriver.component().preferencesManager().isOnboardingComplete());
        List<String> favourites = new ArrayList<>();
        for (ResourceIdentifier venue : serverAccount().getFavoriteVenuesResource()) {
            favourites.add(venue.getId());
        }
        // Two favourites: the local house, ticked already, and the Kreuzberg house added above.
        assertEquals(Arrays.asList("101", "102"), favourites);
    }

    @Test
    public void introPagesEndInTheNextGate() throws Exception {
        server = AppDriver.signIn("nina@example.com", "nina-pass-6");
        // Marks onboarding as done locally before the intro is opened.
        AppDriver.component().userManager().setOnboardingComplete(true);
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        Button button = activity.findViewById(R.id.button);
        AppDriver.waitFor(() -> button.isShown());
        // Advances until the button shows the let-me-in label, stopping after five pages at most
        // so a missing label cannot loop forever.
        for (int page = 0; page < 5 && !button.getText().toString().equals(activity.getString(R.string.intro_let_me_in_cta)); page++) {
            button.performClick();
            AppDriver.idle();
        }
        // This click on the let-me-in button leaves the intro.
        button.performClick();

        assertFalse(IntroActivity.class.getName().equals(next(activity).getComponent().getClassName()));
    }

    @Test
    public void lockedAccountOffersContactAndLogOut() throws Exception {
        // Lou's account is suspended, so start-up routes to the account status screen with the
        // suspended header.
        server = AppDriver.signIn("lou@example.com", "lou-pass-5");
        Intent locked = splashNext();
        assertEquals(AccountStatusActivity.class.getName(), locked.getComponent().getClassName());

        AccountStatusActivity activity = Robolectric.buildActivity(AccountStatusActivity.class, locked).setup().get();
        assertEquals(activity.getString(R.string.suspended_header),
                ((TextView) activity.findViewById(R.id.account_status_header)).getText().toString());
        activity.findViewById(R.id.account_status_cta).performClick();
        assertEquals(MoreContactActivity.class.getName(), next(activity).getComponent().getClassName());

        // The follow-up action signs the member out and closes the status screen.
        activity.findViewById(R.id.account_status_follow_up_cta).performClick();
        assertFalse(AppDriver.component().authSessionProvider.get().isLoggedIn());
        assertTrue(activity.isFinishing());
    }
}
