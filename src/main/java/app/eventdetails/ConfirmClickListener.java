/*
 * Click handler for a booking confirmation sheet. It dismisses the sheet, then posts a fragment
 * result under the key "ON_CONFIRM" so whichever listener is registered for that key learns of the
 * confirmation.
 */
package app.eventdetails;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {
    public final ConfirmBookingBottomSheet bottomSheet;

    public ConfirmClickListener(ConfirmBookingBottomSheet confirmBookingBottomSheet) {
        this.bottomSheet = confirmBookingBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        ConfirmBookingBottomSheet confirmBookingBottomSheet = this.bottomSheet;
        int initialFlag = ConfirmBookingBottomSheet.INITIAL_FLAG;
        Intrinsics.checkNotNullParameter(confirmBookingBottomSheet, "this$0");
        confirmBookingBottomSheet.dismiss();
        // The result goes to the activity's support fragment manager, not the sheet's child
        // manager, so a listener must register on that manager with the same key.
        confirmBookingBottomSheet.requireActivity().getSupportFragmentManager().setFragmentResult("ON_CONFIRM", d0.h.b.f.d());
    }
}
