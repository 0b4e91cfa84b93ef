/*
 * Once a guest list has been created and its id emitted, opens the details screen for that list in
 * new-list mode and closes the new guest list screen.
 */
package app.guests;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import android.content.Intent;

import com.weldalor.seven.guests.GuestListDetailsActivity;
import com.weldalor.seven.guests.NewGuestListActivity;

public final class GuestListCreatedNavigator implements Observer {
    public final NewGuestListActivity activity;

    public GuestListCreatedNavigator(NewGuestListActivity newGuestListActivity) {
        this.activity = newGuestListActivity;
    }

    @Override
    public final void onChanged(Object o) {
        NewGuestListActivity newGuestListActivity = this.activity;
        String guestListId = (String) o;
        int companionId = NewGuestListActivity.COMPANION_ID;
        Intrinsics.checkNotNullParameter(newGuestListActivity, "this$0");
        // A null id fails here, before any navigation starts.
        Intrinsics.checkNotNullExpressionValue(guestListId, "it");
        Intrinsics.checkNotNullParameter(newGuestListActivity, "context");
        Intrinsics.checkNotNullParameter(guestListId, "id");
        Intent intent = new Intent(newGuestListActivity, GuestListDetailsActivity.class);
        // Both extras are plain string literals: EXTRA_GUESTLIST_ID carries the emitted id and
        // EXTRA_MODE the fixed value MODE_NEW_GUEST_LIST.
        intent.putExtra("EXTRA_GUESTLIST_ID", guestListId);
        intent.putExtra("EXTRA_MODE", "MODE_NEW_GUEST_LIST");
        newGuestListActivity.startActivity(intent);
        // Finishing after startActivity removes the creation screen from the back stack, so going
        // back from the details screen does not return to the form.
        newGuestListActivity.finish();
    }
}
