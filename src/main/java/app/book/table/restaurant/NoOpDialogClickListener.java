/*
 * A stateless dialog button listener that ignores every click. The single shared INSTANCE serves
 * any dialog that needs such a listener.
 */
package app.book.table.restaurant;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Closing the dialog needs no further action
    }
}
