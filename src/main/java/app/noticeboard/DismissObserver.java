/*
 * On any emitted value, reports a result to the HouseFilterDialogFragment's target fragment, when
 * one is set, with the dialog's target request code and no data, then dismisses the dialog.
 */
package app.noticeboard;

import androidx.lifecycle.Observer;
import androidx.fragment.app.Fragment;

public final class DismissObserver implements Observer {
    public final HouseFilterDialogFragment fragment;

    public DismissObserver(HouseFilterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        HouseFilterDialogFragment fragment = this.fragment;
        Fragment targetFragment = fragment.getTargetFragment();
        if (targetFragment != null) {
            // -1 is Activity.RESULT_OK
            targetFragment.onActivityResult(fragment.getTargetRequestCode(), -1, null);
        }
        // Dismissal runs whether or not a target fragment was found.
        fragment.dismiss();
    }
}
