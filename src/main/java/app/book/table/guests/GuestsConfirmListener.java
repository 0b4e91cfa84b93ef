/*
 * On confirm, puts the dialog's current guest count into a bundle under "EXTRA_GUESTS", passes it
 * on with the key "REQUEST_GUESTS_KEY", and then closes the dialog.
 */
package app.book.table.guests;

import android.os.Bundle;
import android.view.View;

import d0.h.b.f;

public final class GuestsConfirmListener implements View.OnClickListener {

    public final GuestsPeekerDialog dialog;

    @Override
    public final void onClick(View v) {
        GuestsPeekerDialog dialog = this.dialog;
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_GUESTS", dialog.guests);
        // hands the chosen guest count back as a fragment result
        f.W(dialog, "REQUEST_GUESTS_KEY", bundle);
        // Unlike dismiss(), dismissAllowingStateLoss() still closes the dialog after its state has
        // been saved.
        dialog.dismissAllowingStateLoss();
    }

    public GuestsConfirmListener(GuestsPeekerDialog dialog) {
        this.dialog = dialog;
    }

}
