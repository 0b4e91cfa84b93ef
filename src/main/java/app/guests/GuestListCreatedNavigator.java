package app.guests;

import androidx.lifecycle.Observer;
import android.content.Intent;

import com.weldalor.seven.guests.GuestListDetailsActivity;
import com.weldalor.seven.guests.NewGuestListActivity;

/**
 * Opens the details screen for a newly created guest list, marked with MODE_NEW_GUEST_LIST.
 */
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
        j.w.c.j_2.e(newGuestListActivity, "this$0");
        j.w.c.j_2.d(guestListId, "it");
        j.w.c.j_2.e(newGuestListActivity, "context");
        j.w.c.j_2.e(guestListId, "id");
        Intent intent = new Intent(newGuestListActivity, GuestListDetailsActivity.class);
        intent.putExtra("EXTRA_GUESTLIST_ID", guestListId);
        intent.putExtra("EXTRA_MODE", "MODE_NEW_GUEST_LIST");
        newGuestListActivity.startActivity(intent);
        // Finishing after starting the details screen removes the creation form from the back
        // stack, so Back does not return to it.
        newGuestListActivity.finish();
    }
}
