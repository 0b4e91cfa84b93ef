/*
 * Drives the paid booking flow through real activities under Robolectric. The stub backend is
 * started with a signed-in member in setUp and stopped after each test. The first test chains
 * three screens by hand. The intent the details screen starts for a result builds the payment
 * screen. The payment result goes back to the details screen through receiveResult, and the
 * details screen's next started intent builds the success screen. The second test skips the
 * details screen and builds the payment intent itself, for a member with no saved card.
 */
package com.weldalor.seven.book.eventdetails.payment;

import static com.weldalor.seven.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.requests.LoginWithPasswordAction;
import app.core.result.Result;
import app.di.network.CoreApiProvider;
import app.di.network.CoreRepository;
import app.eventdetails.EventBookingRequest;
import app.network.api.request.GetAccountRequest;

import com.weldalor.seven.App;
import com.weldalor.seven.R;
import com.weldalor.seven.book.eventdetails.EventDetailsActivity;
import com.weldalor.seven.book.eventdetails.bookingsuccess.BookingSuccessActivity;
import com.weldalor.seven.network.auth.model.LoginResponse;
import com.weldalor.seven.network.core.models.Account;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;

import com.weldalor.seven.AppDriver;
import stubs.backend.StubBackend;

/**
 * A paid event booked from its details against the stub, signed in as Ada: she pays for herself
 * and a guest with her default card and the booking success screen says she is going, with her guest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PaymentConfirmationActivityTest {
    /**
     * Stub backend for the current test, created signed in by setUp and stopped in tearDown so
     * each test starts on a fresh server.
     */
    private StubBackend server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.signIn("ada@example.com", "ada-pass-1");
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    @Test
    public void supperClubIsPaidWithTheDefaultCardAndShownBooked() {
        Context context = RuntimeEnvironment.getApplication();
        // setup() runs create, start and resume, so the views exist and can be queried as soon as
        // it returns.
        EventDetailsActivity details = Robolectric.buildActivity(EventDetailsActivity.class,
                EventDetailsActivity.createIntent(context, "501", null)).setup().get();
        // The book button only becomes visible once the event has loaded from the stub, so
        // clicking earlier would reach a hidden button.
        waitFor(() -> details.findViewById(R.id.event_book_button).getVisibility() == View.VISIBLE);
        details.findViewById(R.id.event_book_button).performClick();
        // Ada and one guest: two tickets.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);

        // Takes the intent the details screen started for a result; toPay also keeps its request
        // code, which receiveResult needs later to match the reply.
        ShadowActivity.IntentForResult toPay = shadowOf(details).getNextStartedActivityForResult();
        PaymentConfirmationActivity payment = Robolectric.buildActivity(PaymentConfirmationActivity.class, toPay.intent).setup().get();
        TextView card = payment.findViewById(R.id.payment_card_label);
        // The pay button stays disabled until the amount and the card have loaded, so its enabled
        // state signals that both labels are filled.
        waitFor(() -> payment.findViewById(R.id.payment_pay_button).isEnabled());
        assertEquals("70.00 GBP", ((TextView) payment.findViewById(R.id.payment_amount)).getText().toString());
        assertEquals("Visa credit card ending 4242", card.getText().toString());
        payment.findViewById(R.id.payment_pay_button).performClick();
        // Paying finishes the activity once the charge returns, and the result code and intent are
        // only set by then.
        waitFor(payment::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
        Intent paid = shadowOf(payment).getResultIntent();
        // The booking state reports a guest list because a guest was chosen in the ticket dialog.
        assertEquals("GUEST_LIST", paid.getStringExtra(PaymentConfirmationActivity.BOOKING_STATE));
        shadowOf(details).receiveResult(toPay.intent, Activity.RESULT_OK, paid);
        // Waits until the head of the started-activity queue is the success screen; peek leaves it
        // in the queue, so the following getNextStartedActivity still returns it.
        waitFor(() -> BookingSuccessActivity.class.getName().equals(shadowOf(details).peekNextStartedActivity().getComponent().getClassName()));
        Intent success = shadowOf(details).getNextStartedActivity();
        BookingSuccessActivity booked = Robolectric.buildActivity(BookingSuccessActivity.class, success).setup().get();
        // The success text sits in a RecyclerView row, and text() returns null until that row is
        // bound, so the wait keeps polling.
        waitFor(() -> "You're going".equals(text(booked, R.id.booking_success_text)));
        assertTrue(AppDriver.allTexts(booked).contains("Guest 1"));
    }

    @Test
    public void memberWithoutACardCannotPay() throws Exception {
        AppDriver.logIn("grace@example.com", "grace-pass-2");
        // The booking request is built directly with zero guests, so the payment screen loads
        // without the details screen in front of it.
        Intent toPay = PaymentConfirmationActivity.createIntent(RuntimeEnvironment.getApplication(),
                new EventBookingRequest("501", "Supper Club", "MEMBER_EVENT", 3500, "GBP", 0, 0, null));
        PaymentConfirmationActivity payment = Robolectric.buildActivity(PaymentConfirmationActivity.class, toPay).setup().get();
        TextView card = payment.findViewById(R.id.payment_card_label);
        // The message appears only after the payment methods have loaded from the stub.
        waitFor(() -> "Add a card in Payment methods to pay.".equals(card.getText().toString()));

        // With no card, the pay button must stay disabled.
        assertEquals(false, payment.findViewById(R.id.payment_pay_button).isEnabled());
    }

    /**
     * Returns the text of the view with this id inside the success list, or null when no bound row
     * holds it; the explicit measure and layout make the list bind its rows so that findViewById
     * can reach them.
     */
    private static String text(Activity activity, int id) {
        RecyclerView list = activity.findViewById(R.id.booking_success_recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        View view = list.findViewById(id);
        return view == null ? null : ((TextView) view).getText().toString();
    }

}
