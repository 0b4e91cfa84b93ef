/*
 * Raises the guest picker's count by one per click, up to the dialog's MAX_GUESTS, and shows the
 * result in the count label.
 */
package app.book.table.guests;

import android.view.View;
import android.widget.TextView;

import com.weldalor.seven.R;

public final class GuestsIncrementListener implements View.OnClickListener {

    public final GuestsPeekerDialog dialog;

    @Override
    public final void onClick(View v) {
        GuestsPeekerDialog dialog = this.dialog;
        int guests = dialog.guests;
        // never more than the dialog's maximum
        if (guests < dialog.MAX_GUESTS) {
            guests++;
            dialog.guests = guests;
        }
        // The label is rewritten even when the count is already at MAX_GUESTS and stays unchanged,
        // so it always matches dialog.guests.
        View view = dialog.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.txtGuestsValue))).setText(String.valueOf(dialog.guests));
    }

    public GuestsIncrementListener(GuestsPeekerDialog dialog) {
        this.dialog = dialog;
    }

}
