/*
 * Lowers the guest picker's count by one per click, never below 1, and shows the result in the
 * count label.
 */
package app.book.table.guests;

import android.view.View;
import android.widget.TextView;

import com.weldalor.seven.R;

public final class GuestsDecrementListener implements View.OnClickListener {

    public final GuestsPeekerDialog dialog;

    @Override
    public final void onClick(View v) {
        GuestsPeekerDialog dialog = this.dialog;
        int guests = dialog.guests;
        // at least one guest is always kept
        if (guests > 1) {
            guests--;
            dialog.guests = guests;
        }
        // The label is rewritten even when the count did not change. For example, 3 becomes 2 and
        // shows "2", while 1 stays 1 and shows "1".
        View view = dialog.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.txtGuestsValue))).setText(String.valueOf(dialog.guests));
    }

    public GuestsDecrementListener(GuestsPeekerDialog dialog) {
        this.dialog = dialog;
    }

}
