/*
 * Follows the gym upsell from ActiveMembershipInfoActivity's subscribe button to the contact
 * screen. The test checks the extras the upsell puts on its intent, then builds
 * MoreContactActivity from that same intent. It fills in and sends the enquiry and waits for the
 * thank-you alert. The send goes against the stub backend from AppDriver.ada, which tearDown
 * stops.
 */
package com.weldalor.seven.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.weldalor.seven.R;
import com.weldalor.seven.more.contact.MoreContactActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.weldalor.seven.AppDriver;
import stubs.backend.StubBackend;
import app.enquiry.EnquiryCategory;

/** The gym upsell's "subscribe" sending a membership enquiry. */
@RunWith(RobolectricTestRunner.class)
public class GymMembershipUpsellTest {
    /**
     * Holds the backend from AppDriver.ada for the current test, kept so that tearDown can stop
     * it.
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
    public void subscribeOpensTheMembershipEnquiryWhichIsSent() throws Exception {
        // The upsell is opened with the intent that its own createIntent builds, so the extras it
        // reads are the ones it defines.
        Intent upsell = ActiveMembershipInfoActivity.createIntent(RuntimeEnvironment.getApplication(), "e1", "Spin", "FITNESS_EVENT");
        ActiveMembershipInfoActivity activity = Robolectric.buildActivity(ActiveMembershipInfoActivity.class, upsell).setup().get();

        activity.findViewById(R.id.subscribe_active_plus).performClick();

        Intent enquiry = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoreContactActivity.class.getName(), enquiry.getComponent().getClassName());
        // The extras are read by their literal keys, so renaming a key in the app breaks this
        // check.
        assertEquals(EnquiryCategory.MEMBERSHIP_ACTIVE_SUBSCRIPTION, enquiry.getSerializableExtra("intent_extra_key_inquiry_type"));
        assertEquals("ACTIVE_PLUS", enquiry.getStringExtra("intent_extra_key_gym_membership_type"));
        // The contact screen is built from the exact intent asserted above, so it receives the
        // same category and plan type.
        MoreContactActivity contact = Robolectric.buildActivity(MoreContactActivity.class, enquiry).setup().get();
        ((EditText) contact.findViewById(R.id.enquiry_details)).setText("Please add Active Plus to my membership.");
        contact.findViewById(R.id.enquiry_send).performClick();
        // Sending completes later, so the test waits until an alert exists and then checks that
        // its message starts with "Thank you".
        AppDriver.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Thank you"));
    }
}
