/*
 * Click handlers for one notification-settings row that report a switch change to a
 * SwitchListener: mode 0 for the push switch and mode 1 for the email switch. Each call passes
 * five values: the item's key for that channel, and the switch's checked state. It also passes a
 * flag that is true for push and false for email, the item's visible or emailEnabled value, and
 * the view holder.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.settings.notifications.SwitchListener;
import app.settings.list.NotificationOptionItem;
import app.settings.list.NotificationSwitchViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwitchToggleListener extends Lambda implements Function1 {
    public final Object listener;
    public final Object item;
    public final Object holder;
    /** 0 handles the push switch, 1 the email switch. */
    public final int mode;

    public SwitchToggleListener(int i, Object obj, Object obj2, Object obj3) {
        super(1);
        this.mode = i;
        this.listener = obj;
        this.item = obj2;
        this.holder = obj3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object view) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                // The switch is looked up in the holder's itemView on every click, so the state
                // passed is the one shown at that moment, not a cached value.
                Intrinsics.checkNotNullParameter((View) view, "it");
                ((SwitchListener) this.listener).onSwitchChanged(((NotificationOptionItem) this.item).emailKey, ((SwitchCompat) ((NotificationSwitchViewHolder) this.holder).itemView.findViewById(com.weldalor.seven.R.id.emailSwitch)).isChecked(), false, ((NotificationOptionItem) this.item).emailEnabled, (NotificationSwitchViewHolder) this.holder);
                return Unit.INSTANCE;
            }
            throw null;
        }
        Intrinsics.checkNotNullParameter((View) view, "it");
        ((SwitchListener) this.listener).onSwitchChanged(((NotificationOptionItem) this.item).key, ((SwitchCompat) ((NotificationSwitchViewHolder) this.holder).itemView.findViewById(com.weldalor.seven.R.id.pushSwitch)).isChecked(), true, ((NotificationOptionItem) this.item).visible, (NotificationSwitchViewHolder) this.holder);
        return Unit.INSTANCE;
    }
}
