/*
 * Robolectric check that ticking a house on the house preferences screen and saving it adds the
 * house to the account's favourites. The test finds rows by forcing the RecyclerView to lay out
 * and then matching check box labels. It waits on the app's venue selection to learn that the save
 * finished. It then reads the favourites from the server through the core repository and opens a
 * fresh screen to confirm the tick is restored.
 */
package com.weldalor.seven.more.housepreferences;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.network.core.models.Account;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import account.preference.MenuInjectors;
import com.weldalor.seven.AppDriver;
import stubs.backend.StubBackend;
import app.core.result.Result;
import app.network.api.request.GetAccountRequest;
import moe.banana.jsonapi2.ResourceIdentifier;

/** More > Favourite houses: a house ticked and saved is the account's favourite when read back. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteHousesTest {
    /**
     * Stub backend for the current test, started in setUp and stopped in tearDown.
     */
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
    public void tickedHouseIsSavedAndReadBack() throws Exception {
        // `setup()` drives the activity through create, start and resume so its list can load.
        MoreHousePreferencesActivity activity = Robolectric.buildActivity(MoreHousePreferencesActivity.class).setup().get();
        // The list fills in asynchronously, so the test polls until the row exists.
        AppDriver.waitFor(() -> house(activity, "Seven Works") != null);
        // The house starts unticked, so the later tick comes from this click.
        assertFalse(house(activity, "Seven Works").isChecked());

        house(activity, "Seven Works").performClick();
        // The save runs in the background; the wait after this click decides when it has finished.
        activity.findViewById(R.id.save_button).performClick();

        // the save is done once the app holds the answer (the reopened screen reads the app's copy)
        AppDriver.waitFor(() -> MenuInjectors.venueRepoProvider.get().getSelection().findById("103") != null);
        // Requires 103 alongside 101 and 102, so the save must keep the earlier favourites as well
        // as add the new one.
        assertTrue(favourites().containsAll(java.util.List.of("101", "102", "103")));
        // A new activity instance has to rebuild the tick from stored data rather than from the
        // first screen's views.
        MoreHousePreferencesActivity reopened = Robolectric.buildActivity(MoreHousePreferencesActivity.class).setup().get();
        AppDriver.waitFor(() -> house(reopened, "Seven Works") != null);
        assertTrue(house(reopened, "Seven Works").isChecked());
    }

    /**
     * Returns null when no matching row is laid out, which lets `waitFor` poll on it.
     */
    private static CheckBox house(MoreHousePreferencesActivity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.house_list);
        // Without a measure and layout pass the RecyclerView has no child rows under Robolectric.
        // The fixed 1080x1920 size means only rows that fit in that area are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row must itself be the CheckBox; a row that only wraps one is skipped.
            if (row instanceof CheckBox && name.contentEquals(((CheckBox) row).getText())) {
                return (CheckBox) row;
            }
        }
        return null;
    }

    /** The account's favourite venue ids on the server. */
    private static List<String> favourites() {
        // Runs the account request directly against the server's data, not the screen's copy.
        Result result = MenuInjectors.coreRepositoryProvider.get().execute(new GetAccountRequest());
        List<String> ids = new ArrayList<>();
        // Any result other than a value gives an empty list, so a failed fetch fails the
        // `containsAll` assertion instead of throwing.
        if (result instanceof Result.Value) {
            Iterable<ResourceIdentifier> venues = ((Account) ((Result.Value) result).value).getFavoriteVenuesResource();
            // A missing favourites relation also gives an empty list.
            if (venues != null) {
                for (ResourceIdentifier venue : venues) {
                    ids.add(venue.getId());
                }
            }
        }
        return ids;
    }
}
