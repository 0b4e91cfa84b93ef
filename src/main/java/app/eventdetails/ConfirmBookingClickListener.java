/*
 * Click handler that opens the booking confirmation bottom sheet and registers a result listener,
 * so the stored callback runs when the sheet posts its confirmation. The key check itself lives in
 * ConfirmActionResultListener, which this class creates on every click.
 */
package app.eventdetails;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.weldalor.seven.book.eventdetails.EventDetailsActivity;

public final class ConfirmBookingClickListener implements View.OnClickListener {
    public final EventDetailsActivity activity;
    public final kotlin.jvm.functions.Function0 onConfirmed;

    public ConfirmBookingClickListener(EventDetailsActivity eventDetailsActivity, kotlin.jvm.functions.Function0 onConfirmed) {
        this.activity = eventDetailsActivity;
        this.onConfirmed = onConfirmed;
    }

    @Override
    public final void onClick(View view) {
        androidx.fragment.app.FragmentActivity fragmentActivity = this.activity;
        kotlin.jvm.functions.Function0 onConfirmed = this.onConfirmed;
        EventDetailsActivity.Companion companion = EventDetailsActivity.Companion;
        Intrinsics.checkNotNullParameter(fragmentActivity, "this$0");
        Intrinsics.checkNotNullParameter(onConfirmed, "$onConfirmed");
        // The sheet is shown under the tag "ConfirmBookingBottomSheet". The listener is bound to
        // the activity as its lifecycle owner and is registered again on each click, replacing any
        // earlier listener for the same key.
        new ConfirmBookingBottomSheet().show(fragmentActivity.getSupportFragmentManager(), "ConfirmBookingBottomSheet");
        // Runs onConfirmed once the bottom sheet posts the "ON_CONFIRM" result.
        fragmentActivity.getSupportFragmentManager().setFragmentResultListener("ON_CONFIRM", fragmentActivity, new ConfirmActionResultListener(onConfirmed));
    }
}
