/*
 * Handles a click on the "none" choice of the notification options sheet. It reports result value
 * 0 to the sheet's target fragment through onActivityResult, then closes the sheet.
 */
package app.notification.menu;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationOptionNoneListener implements View.OnClickListener {
    public final NotificationOptionsSheet dialog;

    public NotificationOptionNoneListener(NotificationOptionsSheet notificationOptionsSheet) {
        this.dialog = notificationOptionsSheet;
    }

    @Override
    public final void onClick(View view) {
        NotificationOptionsSheet notificationOptionsSheet = this.dialog;
        int defaultStyle = NotificationOptionsSheet.DEFAULT_STYLE;
        Intrinsics.checkNotNullParameter(notificationOptionsSheet, "this$0");
        Fragment targetFragment = notificationOptionsSheet.getTargetFragment();
        if (targetFragment != null) {
            Intent intent = new Intent();
            // The value 0 under "notification_options_result" marks this choice; the all listener
            // sends 1 under the same key.
            intent.putExtra("notification_options_result", 0);
            // The request code and result code match the all listener, so the receiver can tell
            // the two choices apart only by the extra.
            targetFragment.onActivityResult(101010, -1, intent);
        }
        // This runs even when there is no target fragment, so the sheet still closes without
        // delivering a result.
        notificationOptionsSheet.dismiss();
    }
}
