/*
 * Dialog button handler that first clears the presenter's booking state and then dismisses its
 * dialog. The presenter is fetched from the activity again before dismissing, not reused. Because
 * clearing runs first, the state is already reset when the dialog closes.
 */
package app.eventdetails;

import android.content.DialogInterface;

import com.weldalor.seven.book.eventdetails.EventDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClearDialogClickListener implements DialogInterface.OnClickListener {
    public final EventDetailsActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EventDetailsActivity currentActivity = this.activity;
        EventDetailsActivity.Companion companion = EventDetailsActivity.Companion;
        Intrinsics.checkNotNullParameter(currentActivity, "this$0");
        EventDetailsPresenter viewModel = (EventDetailsPresenter) currentActivity.getPresenter();
        viewModel.clearBookingState();
        viewModel = (EventDetailsPresenter) currentActivity.getPresenter();
        viewModel.dismissDialog();
    }

    public ClearDialogClickListener(EventDetailsActivity activity) {
        this.activity = activity;
    }
}
