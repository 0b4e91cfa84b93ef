/*
 * Dialog button handler whose only effect is to dismiss the presenter's current dialog; it ignores
 * both the dialog passed in and which button was pressed.
 */
package app.eventdetails;

import android.content.DialogInterface;

import com.weldalor.seven.book.eventdetails.EventDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsDialogClickListener implements DialogInterface.OnClickListener {
    public final EventDetailsActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EventDetailsActivity currentActivity = this.activity;
        EventDetailsActivity.Companion companion = EventDetailsActivity.Companion;
        // A null activity fails this check, and the dialog is then not dismissed.
        Intrinsics.checkNotNullParameter(currentActivity, "this$0");
        ((EventDetailsPresenter) currentActivity.getPresenter()).dismissDialog();
    }

    public DetailsDialogClickListener(EventDetailsActivity activity) {
        this.activity = activity;
    }
}
