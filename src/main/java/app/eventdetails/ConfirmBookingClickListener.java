package app.eventdetails;

import android.view.View;

import com.weldalor.seven.book.eventdetails.EventDetailsActivity;

/**
 * Opens the booking confirmation sheet and ties its "ON_CONFIRM" result to onConfirmed. The action
 * runs only once the sheet confirms, never on the click itself.
 */
public final class ConfirmBookingClickListener implements View.OnClickListener {
    public final EventDetailsActivity activity;
    public final j.w.b.a onConfirmed;

    public ConfirmBookingClickListener(EventDetailsActivity eventDetailsActivity, j.w.b.a onConfirmed) {
        this.activity = eventDetailsActivity;
        this.onConfirmed = onConfirmed;
    }

    @Override
    public final void onClick(View view) {
        d0.m.b.o fragmentActivity = this.activity;
        j.w.b.a onConfirmed = this.onConfirmed;
        EventDetailsActivity.Companion companion = EventDetailsActivity.Companion;
        j.w.c.j_2.e(fragmentActivity, "this$0");
        j.w.c.j_2.e(onConfirmed, "$onConfirmed");
        new ConfirmBookingBottomSheet().show(fragmentActivity.b2(), "ConfirmBookingBottomSheet");
        // Runs onConfirmed once the bottom sheet posts the "ON_CONFIRM" result.
        fragmentActivity.b2().i0("ON_CONFIRM", fragmentActivity, new ConfirmActionResultListener(onConfirmed));
    }
}
