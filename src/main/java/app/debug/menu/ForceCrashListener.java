/*
 * Click handler for a debug menu item that throws an unchecked exception on every click, so
 * tapping it crashes the app.
 */
package app.debug.menu;

import android.view.View;

public final class ForceCrashListener implements View.OnClickListener {
    public static final ForceCrashListener INSTANCE = new ForceCrashListener();

    @Override
    public final void onClick(View view) {
        throw new RuntimeException("Force crash!");
    }
}
