/*
 * Drives the members-in-the-venue screen against the stub backend for a member checked in for the
 * first time. The test goes through the first-visit sheet, a status change in the update sheet and
 * the leave sheet. Each sheet is a DialogFragment found by tag, and shown waits until the sheet
 * exists and has a view before the test clicks inside it. rows reads the adapter's current list to
 * check blurring, while labels reads the bound row views for their action texts.
 */
package com.weldalor.seven.connect.trafficlights.members;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.connect.trafficlights.actions.MemberInTheVenueListItem;
import app.connect.trafficlights.actions.MembersInTheVenueAdapter;
import app.home.HomeTabsTest;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/**
 * Ada is checked in at Seven Shoreditch for the first time. Grace and Nina show as available,
 * Alan to his connections only; Tess (connections only) and Fay (unavailable) are not shown.
 */
@RunWith(RobolectricTestRunner.class)
public class MembersInTheVenueTest {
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
    public void firstVisitStatusDecidesWhomAdaSeesThenSheLeaves() throws Exception {
        Activity members = AppDriver.start(MembersInTheVenueActivity.createIntent(AppDriver.component().context));
        View firstVisit = shown(members, "traffic_light_first_visit");
        // The screen opens the first-visit sheet itself; its title shows the venue once loaded.
        AppDriver.waitFor("the venue", () -> "Seven Shoreditch".contentEquals(((TextView) firstVisit.findViewById(R.id.title)).getText()));
        // Unavailable until she chooses: everyone is blurred and offers nothing.
        AppDriver.waitFor("the members", () -> rows(members).size() == 3);
        // Every row is blurred before a status is chosen.
        for (MemberInTheVenueListItem row : rows(members)) {
            assertTrue(row.blurBackground);
        }

        // Choosing available and then confirming closes the sheet and updates the status.
        firstVisit.findViewById(R.id.availableButton).performClick();
        firstVisit.findViewById(R.id.confirm).performClick();
        AppDriver.waitFor("the sheet closed", () -> sheet(members, "traffic_light_first_visit") == null);
        AppDriver.waitFor("Ada available", () -> "Available".contentEquals(((TextView) members.findViewById(R.id.members_status)).getText()));
        // The rows are rebuilt after the status change; the wait is for the first row to lose its
        // blur.
        AppDriver.waitFor("the rows again", () -> rows(members).size() == 3 && !rows(members).get(0).blurBackground);
        // Labels come from the bound row views in list order, one per member.
        assertEquals("[Connect, View profile, Accept]", labels(members).toString());
        assertEquals("3 members here", ((TextView) members.findViewById(R.id.members_count)).getText().toString());

        // Connections only: only Alan, her connection, shows plainly.
        members.findViewById(R.id.members_update_status).performClick();
        View update = shown(members, "UpdateAvailabilityStatusBottomSheet");
        // The amber light is the connections-only status.
        update.findViewById(R.id.amber_light).performClick();
        update.findViewById(R.id.action_button).performClick();
        // Waits for the sheet to close and the first row to blur again, so the asserts read the
        // rebuilt list.
        AppDriver.waitFor("the update", () -> sheet(members, "UpdateAvailabilityStatusBottomSheet") == null
                && rows(members).size() == 3 && rows(members).get(0).blurBackground);
        assertFalse(rows(members).get(1).blurBackground);
        // The one plain row is the member's connection.
        assertEquals("Alan", rows(members).get(1).venueMember.firstName);

        members.findViewById(R.id.members_leave).performClick();
        shown(members, "leave_venue_bottom_sheet").findViewById(R.id.action_button).performClick();
        AppDriver.waitFor("the screen closed", members::isFinishing);
        // Leaving finishes the screen with RESULT_OK for its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(members).getResultCode());
    }

    private static List<MemberInTheVenueListItem> rows(Activity members) {
        MembersInTheVenueAdapter adapter = (MembersInTheVenueAdapter) ((RecyclerView) members.findViewById(R.id.members_list)).getAdapter();
        List<MemberInTheVenueListItem> rows = new ArrayList<>();
        // The current list is checked for null before copying; a null list yields no rows.
        if (adapter.getCurrentList() != null) {
            rows.addAll(adapter.getCurrentList());
        }
        return rows;
    }

    private static List<String> labels(Activity members) {
        List<String> labels = new ArrayList<>();
        RecyclerView list = members.findViewById(R.id.members_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only child views that are laid out are read, so rows that are not bound are skipped.
            labels.add(((TextView) list.getChildAt(i).findViewById(R.id.member_action)).getText().toString());
        }
        return labels;
    }

    private static DialogFragment sheet(Activity activity, String tag) {
        // Null when no fragment has the tag, for example after a sheet is dismissed.
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static View shown(Activity activity, String tag) {
        // A sheet is added by a fragment transaction and gets its view later, so the wait covers
        // both.
        AppDriver.waitFor(tag, () -> sheet(activity, tag) != null && sheet(activity, tag).getView() != null);
        return sheet(activity, tag).getView();
    }
}
