/*
 * Dialog button handler that, on any click, tells the activity's presenter to handle the
 * confirmation and then to run its after-confirmation step, in that order.
 */
package app.eventdetails;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

import app.base.BaseActivity2;
import com.weldalor.seven.book.eventdetails.EventDetailsActivity;

public final class BookingDialogClickListener implements DialogInterface.OnClickListener {
    public final EventDetailsActivity activity;

    public BookingDialogClickListener(EventDetailsActivity eventDetailsActivity) {
        this.activity = eventDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The activity is read through its BaseActivity2 supertype, and the result of getPresenter
        // is cast to EventDetailsPresenter; the button index argument is ignored.
        BaseActivity2 baseActivity2 = this.activity;
        EventDetailsActivity.Companion companion = EventDetailsActivity.Companion;
        Intrinsics.checkNotNullParameter(baseActivity2, "this$0");
        ((EventDetailsPresenter) baseActivity2.getPresenter()).onDialogConfirmed();
        ((EventDetailsPresenter) baseActivity2.getPresenter()).afterDialogConfirmed();
    }
}
