/*
 * Row holder for a notification option with push and email switches, which also receives
 * completion callbacks. onCompleted toggles the push switch when its flag is true and the email
 * switch otherwise. It then copies that switch's new checked state into the bound
 * NotificationOptionItem, so the item matches what the row shows.
 */
package app.settings.list;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import app.settings.notifications.CompletionCallback;

public final class NotificationSwitchViewHolder extends RecyclerView.ViewHolder implements CompletionCallback {
    /**
     * Must be set before onCompleted runs; while it is null the callback toggles the switch and
     * then throws an uninitialized property exception.
     */
    public NotificationOptionItem item;

    public NotificationSwitchViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    @Override
    public void onCompleted(boolean push) {
        // The item stores the state after the flip: a checked push switch is unchecked here,
        // leaving pushEnabled false.
        if (push) {
            ((SwitchCompat) this.itemView.findViewById(R.id.pushSwitch)).toggle();
            NotificationOptionItem notificationOptionItem = this.item;
            if (notificationOptionItem != null) {
                notificationOptionItem.pushEnabled = ((SwitchCompat) this.itemView.findViewById(R.id.pushSwitch)).isChecked();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
        } else {
            ((SwitchCompat) this.itemView.findViewById(R.id.emailSwitch)).toggle();
            NotificationOptionItem notificationOptionItem2 = this.item;
            if (notificationOptionItem2 != null) {
                notificationOptionItem2.emailEnabled = ((SwitchCompat) this.itemView.findViewById(R.id.emailSwitch)).isChecked();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
        }
    }
}
