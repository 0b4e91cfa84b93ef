/*
 * Shows an error dialog whenever an error message resource id is emitted. The dialog's title is
 * the default booking error and its message is the emitted string. It has an OK label and a
 * contact-us label, the latter wired to ContactSupportAction.
 */
package app.booking.table.lock;

import androidx.lifecycle.Observer;

import com.weldalor.seven.R;
import com.weldalor.seven.book.table.update.UpdateTableBookingActivity;

import app.book.table.restaurant.ContactUsClickListener;
import app.book.table.restaurant.NoOpDialogClickListener;
import app.core.dialogs.DialogHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorDialogObserver implements Observer {
    public final UpdateTableBookingActivity activity;

    public ErrorDialogObserver(UpdateTableBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = UpdateTableBookingActivity.requestCode;
        UpdateTableBookingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Integer it = (Integer) obj;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // The emitted Integer must be a string resource id. A null fails the check above, and an
        // id with no string resource makes getString throw.
        int errorMessageResId = it;
        // A new action is built for each dialog so that it holds this activity.
        // ContactUsClickListener invokes it from the contact-us button.
        ContactSupportAction contactSupportAction = new ContactSupportAction(activity);
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(contactSupportAction, "onShowContactUsClick");
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String title = activity.getString(R.string.book_a_table_default_error);
        String message = activity.getString(errorMessageResId);
        Intrinsics.checkNotNullExpressionValue(message, "context.getString(errorMessageResId)");
        // The two listeners follow the two button labels in the same order:
        // NoOpDialogClickListener after the OK text, and the contact-support listener after the
        // contact-us text. The dialog is shown as soon as it is built.
        DialogHelper.buildDialog$default(dialogHelper, activity, title, message, activity.getString(R.string.book_a_table_error_ok_cta), activity.getString(R.string.book_a_table_contact_us), NoOpDialogClickListener.INSTANCE, new ContactUsClickListener(contactSupportAction), null, 128).show();
    }
}
