/*
 * Click handler for the two buttons of an InAppNotificationDialog. For the clicked button it runs
 * three hooks in order: the action stored on the dialog's item, the matching listener method, and
 * the dialog's own click callback. It then dismisses the dialog. Mode 0 uses the primary set and
 * mode 1 the secondary set.
 */
package unnamed;

import android.view.View;

import app.notification.dialog.DialogActionListener;
import app.notification.dialog.InAppNotificationDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogButtonClickHandler extends Lambda implements Function1 {
    /** 0 handles the primary button, 1 the secondary button. */
    public final int mode;
    public final Object owner;

    public DialogButtonClickHandler(int i, Object obj) {
        super(1);
        this.mode = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object view) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                Function0<Unit> action = ((InAppNotificationDialog) this.owner).item.secondaryAction;
                // Each of the three hooks is optional and skipped when null, but the dialog is
                // dismissed whichever ones are set.
                if (action != null) {
                    action.invoke();
                }
                DialogActionListener dialogActionListener = ((InAppNotificationDialog) this.owner).listener;
                if (dialogActionListener != null) {
                    dialogActionListener.onSecondaryAction();
                }
                Function0<Unit> action2 = ((InAppNotificationDialog) this.owner).onSecondaryClick;
                if (action2 != null) {
                    action2.invoke();
                }
                ((InAppNotificationDialog) this.owner).dismiss();
                return Unit.INSTANCE;
            }
            throw null;
        }
        Intrinsics.checkNotNullParameter((View) view, "it");
        Function0<Unit> action3 = ((InAppNotificationDialog) this.owner).item.primaryAction;
        if (action3 != null) {
            action3.invoke();
        }
        DialogActionListener dialogActionListener2 = ((InAppNotificationDialog) this.owner).listener;
        if (dialogActionListener2 != null) {
            dialogActionListener2.onPrimaryAction();
        }
        // The dismiss follows this last hook, so every hook runs while the dialog is still open;
        // an exception from any hook skips the dismiss.
        Function0<Unit> action4 = ((InAppNotificationDialog) this.owner).onPrimaryClick;
        if (action4 != null) {
            action4.invoke();
        }
        ((InAppNotificationDialog) this.owner).dismiss();
        return Unit.INSTANCE;
    }
}
