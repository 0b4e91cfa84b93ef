/*
 * Tests the interests bottom sheet and its MembershipClient view model against a stub backend.
 * ProfileEditorHost acts as the sheet's listener and patches the profile with the ids of the
 * confirmed picks. The first test opens the sheet from EditInterestsScreen over that host, taps
 * pills through pill(), and reads the saved interests back with myInterests(). The second counts
 * dispatches on a wrapping dispatcher to show that a second onSetup does not load the list again.
 * pill() lays the list out at a fixed size before it searches the rows.
 */
package app.interests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.network.core.models.Interest;
import com.weldalor.seven.network.core.models.Profile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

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
import app.base.BaseBottomSheetFragment;
import app.core.result.Result;
import app.network.api.request.MyProfileRequest;
import app.network.api.request.PatchProfileRequest;
import moe.banana.jsonapi2.HasMany;
import moe.banana.jsonapi2.ResourceIdentifier;

/**
 * The interests sheet (as the profile editor opens it through EditInterestsScreen) takes 3 to
 * 10 picks; the picks it hands back are saved with the profile and read back.
 */
@RunWith(RobolectricTestRunner.class)
public class EditInterestsTest {
    private StubBackend server;

    /** Stands in for the profile editor, the sheet's listener: it saves the picks with the profile. */
    public static class ProfileEditorHost extends AppCompatActivity implements InterestsBottomSheet.InterestsListener {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so that it applies when the activity and the
            // sheet inflate their views.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onInterestsSelected(List<Interest> interests) {
            Profile profile = new Profile();
            List<ResourceIdentifier> ids = new ArrayList<>();
            // Each pick becomes an "interests" resource identifier; the patched profile carries
            // only this relationship.
            for (Interest interest : interests) {
                ids.add(new ResourceIdentifier("interests", interest.getId()));
            }
            profile.setInterestsResource(new HasMany<>(ids.toArray(new ResourceIdentifier[0])));
            // The result is ignored; the test checks the save by fetching the profile again.
            MenuInjectors.coreRepositoryProvider.get().execute(new PatchProfileRequest(profile));
        }
    }

    @Before
    public void setUp() throws Exception {
        server = AppDriver.ada();
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    @Test
    public void threeToTenPicksAreSavedAndReadBack() throws Exception {
        ProfileEditorHost host = Robolectric.buildActivity(ProfileEditorHost.class).setup().get();
        BaseBottomSheetFragment sheet = new EditInterestsScreen(myInterests()).getLoader();
        sheet.show(host.getSupportFragmentManager(), "interests");
        // Runs the show transaction now, so the sheet's view exists before pill() is called.
        host.getSupportFragmentManager().executePendingTransactions();
        AppDriver.waitFor(() -> pill(sheet, "Music") != null);
        View confirm = sheet.requireView().findViewById(R.id.confirm_btn);

        pill(sheet, "Film").performClick();                 // 1 of the 2 current picks left
        AppDriver.idle();
        assertFalse(confirm.isEnabled());
        // The profile starts with 2 picks and the tap above leaves 1; these nine taps, which pick
        // Film again, bring the count to 10, the upper limit.
        for (String name : new String[]{"Film", "Music", "Yoga", "Wine", "Baking", "Design", "Tennis", "Running", "Swimming"}) {
            pill(sheet, name).performClick();
            AppDriver.idle();
        }
        assertTrue(confirm.isEnabled());                     // 10 picks
        pill(sheet, "Architecture").performClick();         // an 11th is refused
        AppDriver.idle();
        // A refused pick shows a dialog instead of being added.
        assertNotNull(ShadowDialog.getLatestDialog());
        assertFalse(pill(sheet, "Architecture").isActivated());

        // Confirming hands the 10 picks to the host, which sends the profile patch.
        confirm.performClick();
        AppDriver.idle();
        List<String> saved = new ArrayList<>();
        for (Interest interest : myInterests()) {
            saved.add(interest.getName());
        }
        assertEquals(10, saved.size());
        // The saved set must keep the untouched current pick, include the new ones and leave out
        // the refused one.
        assertTrue(saved.contains("Tennis") && saved.contains("Cooking") && !saved.contains("Architecture"));
    }

    /** The sheet applies its picks, then resumes (onSetup): the list is asked for once, so no second answer undoes a first tap. */
    @Test
    public void openingTheSheetLoadsTheListOnce() throws Exception {
        AtomicInteger loads = new AtomicInteger();
        // Counts every block dispatched through it, then forwards the block to the IO dispatcher,
        // so the count equals the number of loads launched on it.
        CoroutineDispatcher counting = new CoroutineDispatcher() {
            @Override
            public void dispatch(CoroutineContext context, Runnable block) {
                loads.incrementAndGet();
                Dispatchers.getIO().dispatch(context, block);
            }
        };
        MembershipClient viewModel = new MembershipClient(AppDriver.component().analyticsManagerProvider.get(), counting,
                new CoreRequestFactoryHolder(MenuInjectors.coreRepositoryProvider.get()));
        // Two current picks are applied before the first setup, as the sheet does.
        viewModel.setSelectedInterests(myInterests());
        viewModel.onSetup();
        AppDriver.waitFor(() -> viewModel.items.getValue() != null);
        // A second setup after the items have arrived must not dispatch again or reset the
        // selection.
        viewModel.onSetup();
        AppDriver.idle();
        assertEquals(1, loads.get());
        // The two picks applied before setup are still selected.
        assertEquals(2, viewModel.getSelection().size());
    }

    private static List<Interest> myInterests() {
        // Runs the profile request synchronously and casts it to a Value; any other result fails
        // the test.
        Profile profile = (Profile) ((Result.Value) MenuInjectors.coreRepositoryProvider.get().execute(new MyProfileRequest())).value;
        return new ArrayList<>(profile.getInterests());
    }

    private static TextView pill(BaseBottomSheetFragment sheet, String name) {
        // Returns null until the sheet has a view, so the waitFor condition can be checked before
        // the sheet is created.
        if (sheet.getView() == null) {
            return null;
        }
        RecyclerView list = sheet.requireView().findViewById(R.id.interests_rv);
        // Exact 1080 by 4000 specs bind enough pill rows for each name to be found by its text.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.pillview);
            if (label != null && name.contentEquals(label.getText())) {
                return label;
            }
        }
        return null;
    }
}
