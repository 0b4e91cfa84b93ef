/*
 * A dialog button listener that ignores its dialog and button index. The shared INSTANCE serves as
 * the close action of the cancellation confirmation dialog.
 */
package app.booking.table.booked;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    public static final EmptyDialogClickListener INSTANCE = new EmptyDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Closing the dialog needs no further action
    }
}
