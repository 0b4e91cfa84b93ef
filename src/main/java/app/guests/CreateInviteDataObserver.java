/*
 * Pushes each emitted FormDateItem into the create_invite_form view of the new guest list screen,
 * so the form's date part tracks the upstream value.
 */
package app.guests;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import com.weldalor.seven.R;
import com.weldalor.seven.guests.GuestListFormView;
import com.weldalor.seven.guests.NewGuestListActivity;

public final class CreateInviteDataObserver implements Observer {
    public final NewGuestListActivity activity;

    public CreateInviteDataObserver(NewGuestListActivity newGuestListActivity) {
        this.activity = newGuestListActivity;
    }

    @Override
    public final void onChanged(Object o) {
        NewGuestListActivity newGuestListActivity = this.activity;
        // No null check is made, so a null emission is handed straight to setInviteData.
        FormDateItem createInviteData = (FormDateItem) o;
        int companionId = NewGuestListActivity.COMPANION_ID;
        Intrinsics.checkNotNullParameter(newGuestListActivity, "this$0");
        ((GuestListFormView) newGuestListActivity.findViewById(R.id.create_invite_form)).setInviteData(createInviteData);
    }
}
