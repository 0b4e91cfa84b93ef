/*
 * Reacts to each change of the watched value by showing an error dialog on the new guest list
 * screen, telling the user the selected house is closed and the invitation cannot be sent. The
 * emitted value is never read, so every emission, including a repeated or null one, shows another
 * dialog.
 */
package app.guests;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import android.content.Context;

import com.weldalor.seven.R;
import com.weldalor.seven.guests.NewGuestListActivity;

import app.core.dialogs.DialogHelper;

public final class ClosedHouseErrorObserver implements Observer {
    /**
     * Held for the observer's lifetime; it supplies both the dialog's context and all of its
     * strings.
     */
    public final NewGuestListActivity activity;

    public ClosedHouseErrorObserver(NewGuestListActivity newGuestListActivity) {
        this.activity = newGuestListActivity;
    }

    @Override
    public final void onChanged(Object o) {
        NewGuestListActivity newGuestListActivity = this.activity;
        int companionId = NewGuestListActivity.COMPANION_ID;
        Intrinsics.checkNotNullParameter(newGuestListActivity, "this$0");
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        Context context = newGuestListActivity;
        String title = newGuestListActivity.getString(R.string.error_title_selected_house_is_closed);
        String message = newGuestListActivity.getString(R.string.error_message_cannot_send_invitation);
        // Only the message is checked for null; the title and the dismiss label are passed on as
        // returned.
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_message_cannot_send_invitation)");
        // Title, message and dismiss label all come from the activity's resources, and the built
        // dialog is shown at once.
        DialogHelper.createDialog$default(dialogHelper, context, title, message, newGuestListActivity.getString(R.string.dismiss_button_label), null, null, null, null, 240).show();
    }
}
