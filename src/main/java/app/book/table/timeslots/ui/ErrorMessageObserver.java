/*
 * Turns an observed string resource id into an error dialog. The dialog has a fixed title and the
 * message looked up from that id. Its OK button is wired to NoOpDialogClickListener, and its
 * contact-us button runs ContactSupportAction to open the support sheet.
 */
package app.book.table.timeslots.ui;

import com.weldalor.seven.R;
import com.weldalor.seven.book.table.timeslots.TableTimeSlotsActivity;

import androidx.lifecycle.Observer;

import app.book.table.restaurant.ContactUsClickListener;
import app.book.table.restaurant.NoOpDialogClickListener;
import app.core.dialogs.DialogHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageObserver implements Observer {
    public final TableTimeSlotsActivity activity;

    public ErrorMessageObserver(TableTimeSlotsActivity tableTimeSlotsActivity) {
        this.activity = tableTimeSlotsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        TableTimeSlotsActivity tableTimeSlotsActivity = this.activity;
        int i = TableTimeSlotsActivity.clinitTrigger;
        Intrinsics.checkNotNullParameter(tableTimeSlotsActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(obj, "it");
        // The value must be a string resource id such as an R.string entry; a number that names no
        // resource makes getString throw Resources.NotFoundException.
        int errorMessageResId = ((Integer) obj).intValue();
        // A new action per error binds the current activity, so contact-us opens the sheet on the
        // screen that showed the dialog.
        ContactSupportAction contactSupportAction = new ContactSupportAction(tableTimeSlotsActivity);
        Intrinsics.checkNotNullParameter(tableTimeSlotsActivity, "context");
        Intrinsics.checkNotNullParameter(contactSupportAction, "onShowContactUsClick");
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String title = tableTimeSlotsActivity.getString(R.string.book_a_table_default_error);
        String message = tableTimeSlotsActivity.getString(errorMessageResId);
        Intrinsics.checkNotNullExpressionValue(message, "context.getString(errorMessageResId)");
        // Each change builds and shows a new dialog, so two error values in a row put up two
        // dialogs.
        DialogHelper.createDialog(dialogHelper, tableTimeSlotsActivity, title, message, tableTimeSlotsActivity.getString(R.string.book_a_table_error_ok_cta),
                tableTimeSlotsActivity.getString(R.string.book_a_table_contact_us), NoOpDialogClickListener.INSTANCE, new ContactUsClickListener(contactSupportAction), null, 128).show();
    }
}
