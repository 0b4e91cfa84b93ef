/*
 * Runs the prefilled-profile review for a member whose profile confirmation is over a year old.
 * The test edits one field through a text dialog and another through a list dialog, then confirms.
 * It checks the server's saved profile and the thank-you page, and finally leaves for the main
 * screen. row() finds a field's row by the value it shows, so the test can tap the field it means.
 */
package app.onboarding.prepopulate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;
import com.weldalor.seven.intro.profile.PrepopulateProfileActivity;
import com.weldalor.seven.main.MainActivity;
import com.weldalor.seven.network.core.models.Profile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.core.result.Result;
import app.network.api.request.ProfileRequest;
import stubs.backend.StubBackend;

/**
 * Prefilled-profile review: a member whose profile was last confirmed over a year ago is shown
 * the club's industry, occupation and city on signing in, changes two, saves, and goes on to the
 * main screen; the server keeps the changes and the confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class PrepopulateProfileTest {
    private StubBackend server;

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    @Test
    public void memberReviewsChangesAndSavesThePrefilledProfile() throws Exception {
        // Rosa's stale confirmation makes start-up open the review screen first.
        server = AppDriver.signIn("rosa@example.com", "rosa-pass-8");
        Activity review = AppDriver.start(AppDriver.nextScreen());
        assertTrue(review instanceof PrepopulateProfileActivity);

        RecyclerView fields = review.findViewById(R.id.fields_list);
        // The three fields are industry, occupation and city; they arrive from the server, so the
        // test waits for all three.
        AppDriver.waitFor("the prefilled fields", () -> fields.getAdapter().getItemCount() == 3);
        assertTrue(AppDriver.visibleTexts(review).containsAll(java.util.Arrays.asList("Industry", "Science", "Occupation", "Chemist")));

        // the occupation is typed in
        row(review, "Chemist").performClick();
        // Tapping the occupation row opens a dialog with a text input, and the positive button
        // applies the typed value.
        AlertDialog occupation = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) occupation.findViewById(R.id.prepopulate_profile_field_input)).setText("Biochemist");
        occupation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        // the industry is picked from the list
        row(review, "Science").performClick();
        ListView industries = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 8 of the industry list; the next assertions expect it to show Technology.
        industries.performItemClick(industries, 8, 8);
        AppDriver.idle();
        assertTrue(AppDriver.visibleTexts(review).contains("Biochemist"));
        assertTrue(AppDriver.visibleTexts(review).contains("Technology"));

        // The first confirm saves the changes and moves the pager to the thank-you page at index
        // 1.
        review.findViewById(R.id.confirm_button).performClick();
        ViewPager2 pages = review.findViewById(R.id.viewpager);
        AppDriver.waitFor("the thank-you page", () -> pages.getCurrentItem() == 1);
        assertTrue(AppDriver.visibleTexts(review).contains("Thanks, Rosa. Your profile is ready."));

        // Reads the saved profile back from the server to check that the changes were kept.
        Profile saved = (Profile) ((Result.Value) AppDriver.component().coreRepositoryProvider.get()
                .execute(new ProfileRequest("me"))).value;
        assertEquals("Biochemist", saved.getOccupation());
        assertEquals("Technology", saved.getIndustry());
        // The city was not edited, so it keeps its prefilled value.
        assertEquals("Cambridge", saved.getCity());
        // Saving also records a new confirmation time, which must fall within the last five
        // minutes.
        assertTrue(new Date().getTime() - saved.getConfirmedAt().getTime() < TimeUnit.MINUTES.toMillis(5));

        // On the thank-you page the same button goes on to the main screen.
        review.findViewById(R.id.confirm_button).performClick();
        assertEquals(MainActivity.class, AppDriver.next(review).getClass());
        // Now that the confirmation is recent, start-up no longer routes to the review screen.
        assertFalse(AppDriver.nextScreen().getComponent().getClassName().equals(PrepopulateProfileActivity.class.getName()));
    }

    /**
     * Only bound rows are searched, which is enough here because the list holds just three fields;
     * an AssertionError names any value that no row shows.
     */
    private static View row(Activity activity, String value) {
        RecyclerView fields = activity.findViewById(R.id.fields_list);
        for (int i = 0; i < fields.getChildCount(); i++) {
            View row = fields.getChildAt(i);
            if (value.contentEquals(((TextView) row.findViewById(R.id.value)).getText())) {
                return row;
            }
        }
        throw new AssertionError("no field shows " + value);
    }
}
