package app.guests;

import com.weldalor.seven.guests.GuestListDetailsActivity;

import java.util.List;

/**
 * Pushes each emitted guest list into the details adapter.
 */
public final class GuestListObserver implements d0.p.i0_2 {
    public final GuestListDetailsActivity activity;

    public GuestListObserver(GuestListDetailsActivity guestListDetailsActivity) {
        this.activity = guestListDetailsActivity;
    }

    @Override
    public final void a(Object obj) {
        List list = (List) obj;
        // A null emission leaves the adapter's current items untouched.
        if (list != null) {
            this.activity.adapter.setItems(j.q.j_2.s0(list));
        }
    }
}
