/*
 * Builds an InAppNotificationDialog that carries the two callbacks but no DialogActionListener,
 * and shows it stretched to fill its window. It copies the dialog window's current layout
 * attributes, sets width and height to -1 (MATCH_PARENT) on the copy, and applies that copy only
 * after show().
 */
package app.notification.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InAppNotificationPresenterImpl implements InAppNotificationPresenter {
    @Override
    public void showInAppNotification(Context context, InAppNotification inAppNotification, Function0<Unit> onPrimaryClick, Function0<Unit> onSecondaryClick) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(inAppNotification, "item");
        // Mask 4 makes the dialog discard its listener argument, so only the two Function0
        // callbacks reach it.
        InAppNotificationDialog inAppNotificationDialog = new InAppNotificationDialog(context, inAppNotification, null, onPrimaryClick, onSecondaryClick, 4);
        Window window = inAppNotificationDialog.getWindow();
        WindowManager.LayoutParams attributes = window == null ? null : window.getAttributes();
        // If the dialog has no window or no attributes, the method returns before show(), so
        // nothing is displayed.
        if (attributes == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
        layoutParams2.copyFrom(attributes);
        layoutParams2.width = -1;
        layoutParams2.height = -1;
        // The stretched attributes are set after show(), once the dialog has run onCreate and set
        // its content view.
        inAppNotificationDialog.show();
        Window window2 = inAppNotificationDialog.getWindow();
        if (window2 != null) {
            window2.setAttributes(layoutParams2);
        }
    }
}
