/*
 * Action mode callback whose onCreateActionMode returns false, which makes Android cancel the mode
 * before any menu appears. The other callbacks do nothing.
 */
package app.onboarding.text;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * This causes the text selection action mode to not show
 */
public final class EmptyActionModeCallback implements ActionMode.Callback {
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning false here aborts the mode, so onPrepareActionMode and onActionItemClicked are
        // never reached.
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }
}
