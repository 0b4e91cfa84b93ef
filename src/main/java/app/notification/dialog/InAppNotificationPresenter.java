/*
 * The contract for showing an InAppNotification from a Context, with callbacks for its primary and
 * secondary buttons.
 */
package app.notification.dialog;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface InAppNotificationPresenter {
    void showInAppNotification(Context context, InAppNotification inAppNotification, Function0<Unit> onPrimaryClick, Function0<Unit> onSecondaryClick);
}
