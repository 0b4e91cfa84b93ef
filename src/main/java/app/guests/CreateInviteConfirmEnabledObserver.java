/*
 * Copies each Boolean emission onto the enabled state of the create_invite_form_confirm button of
 * the new guest list screen.
 */
package app.guests;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import android.widget.Button;

import com.weldalor.seven.R;
import com.weldalor.seven.guests.NewGuestListActivity;

public final class CreateInviteConfirmEnabledObserver implements Observer {
    public final NewGuestListActivity activity;

    public CreateInviteConfirmEnabledObserver(NewGuestListActivity newGuestListActivity) {
        this.activity = newGuestListActivity;
    }

    @Override
    public final void onChanged(Object o) {
        NewGuestListActivity newGuestListActivity = this.activity;
        Boolean enabled = (Boolean) o;
        int companionId = NewGuestListActivity.COMPANION_ID;
        Intrinsics.checkNotNullParameter(newGuestListActivity, "this$0");
        // Looked up through the activity on every emission rather than cached.
        Button button = (Button) newGuestListActivity.findViewById(R.id.create_invite_form_confirm);
        // A null flag is rejected here rather than read as disabled.
        Intrinsics.checkNotNullExpressionValue(enabled, "enabled");
        button.setEnabled(enabled.booleanValue());
    }
}
