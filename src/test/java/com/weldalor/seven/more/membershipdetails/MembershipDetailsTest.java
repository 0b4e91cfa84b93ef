/*
 * Robolectric checks of two screens that show membership data from the stub backend. One test
 * reads the local house and the membership line on the membership details screen. The other opens
 * a perk's detail screen and follows its button to the membership card dialog. Each test waits for
 * asynchronous loading before it asserts.
 */
package com.weldalor.seven.more.membershipdetails;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.weldalor.seven.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.weldalor.seven.AppDriver;
import stubs.backend.StubBackend;

/** Membership details show the member's local house and membership lines; a perk shows the card. */
@RunWith(RobolectricTestRunner.class)
public class MembershipDetailsTest {
    /**
     * Stub backend for the current test, created in setUp and stopped in tearDown.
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
    public void showsTheMembersLocalHouse() throws Exception {
        MoreMembershipDetailsActivity activity = Robolectric.buildActivity(MoreMembershipDetailsActivity.class).setup().get();
        // The house name arrives after a load, so the test waits for any text before comparing it.
        AppDriver.waitFor(() -> ((TextView) activity.findViewById(R.id.local_house)).length() > 0);
        assertEquals("Seven Shoreditch", ((TextView) activity.findViewById(R.id.local_house)).getText().toString());
        // Only the prefix is checked; the rest of the line is not pinned.
        assertEquals(true, ((TextView) activity.findViewById(R.id.membership_type_since)).getText().toString().startsWith("Member since"));
    }

    @Test
    public void aPerkForMembersShowsTheMembershipCard() throws Exception {
        // The detail screen reads the perk to show from the `perk_id` extra, here "801".
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.weldalor.seven.perks.details.PerksDetailActivity.class).putExtra("perk_id", "801");
        com.weldalor.seven.perks.details.PerksDetailActivity detail = Robolectric.buildActivity(
                com.weldalor.seven.perks.details.PerksDetailActivity.class, intent).setup().get();
        // The button is only clicked once it is visible, after the perk has loaded.
        AppDriver.waitFor(() -> detail.findViewById(R.id.show_membership_card).isShown());
        detail.findViewById(R.id.show_membership_card).performClick();
        // Both checks are needed: the dialog fragment can be added before its view is created, and
        // `requireView` throws until the view exists.
        AppDriver.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("membership_card_dialog") != null
                && detail.getSupportFragmentManager().findFragmentByTag("membership_card_dialog").getView() != null);
        com.weldalor.seven.common.views.MembershipCardView card = detail.getSupportFragmentManager()
                .findFragmentByTag("membership_card_dialog").requireView().findViewById(R.id.membership_card);
        // Polls the card's view tree through HomeTabsTest.find until the member's name is
        // rendered.
        AppDriver.waitFor(() -> app.home.HomeTabsTest.find(card, "Ada Lovelace") != null);
    }
}
