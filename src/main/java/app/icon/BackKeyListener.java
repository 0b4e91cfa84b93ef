/*
 * Key listener shared as one instance that swallows the release of the back key.
 */
package app.icon;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public static final BackKeyListener INSTANCE = new BackKeyListener();

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // 4 is KEYCODE_BACK and 1 is ACTION_UP: returning true consumes only the key release, so
        // the dialog's own back handling never runs, while the key press passes through.
        return i == 4 && keyEvent.getAction() == 1;
    }
}
