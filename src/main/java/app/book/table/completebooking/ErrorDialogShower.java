/*
 * Observes a string resource id for a booking error and shows a dialog with a fixed title, that
 * message, an OK button wired to NoOpDialogClickListener and a contact-us button that runs
 * ContactSupportAction.
 */
package app.book.table.completebooking;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.R;
import com.weldalor.seven.book.table.completebooking.TableCompleteBookingActivity;

import androidx.lifecycle.Observer;

import app.book.table.restaurant.ContactUsClickListener;
import app.book.table.restaurant.NoOpDialogClickListener;
import app.core.dialogs.DialogHelper;

public final class ErrorDialogShower implements Observer {
    public final TableCompleteBookingActivity activity;

    public ErrorDialogShower(TableCompleteBookingActivity activity) {
        this.activity = activity;
    }

    /**
     * The emitted Integer must be a valid string resource id, because getString throws for an
     * unknown id; each emission builds and shows a new dialog with a new ContactSupportAction.
     */
    @Override
    public final void onChanged(Object o) {
        TableCompleteBookingActivity activity = this.activity;
        Integer num2 = (Integer) o;
        int i = TableCompleteBookingActivity.companionMarker;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(num2, "it");
        int intValue = num2.intValue();
        ContactSupportAction contactSupportAction = new ContactSupportAction(activity);
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(contactSupportAction, "onShowContactUsClick");
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String string = activity.getString(R.string.book_a_table_default_error);
        String string2 = activity.getString(intValue);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(errorMessageResId)");
        // Arguments run context, title, message, OK label, contact-us label, then the two
        // listeners matching those buttons in the same order.
        DialogHelper.buildDialog(dialogHelper, activity, string, string2, activity.getString(R.string.book_a_table_error_ok_cta), activity.getString(R.string.book_a_table_contact_us), NoOpDialogClickListener.INSTANCE, new ContactUsClickListener(contactSupportAction), null, 128).show();
    }
}
