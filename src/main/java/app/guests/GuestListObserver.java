/*
 * Pushes each emitted list of items into the adapter of the guest list details activity.
 */
package app.guests;

import androidx.lifecycle.Observer;
import com.weldalor.seven.guests.GuestListDetailsActivity;

import java.util.List;

public final class GuestListObserver implements Observer {
    public final GuestListDetailsActivity activity;

    public GuestListObserver(GuestListDetailsActivity guestListDetailsActivity) {
        this.activity = guestListDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        // A null emission is ignored, so setItems is not called and the adapter keeps its earlier
        // items.
        if (list != null) {
            this.activity.adapter.setItems(j.q.j_2.s0(list));
        }
    }
}
