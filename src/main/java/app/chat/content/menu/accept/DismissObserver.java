/*
 * Closes the accept-request sheet on each emission of the observed value. The value itself is
 * never read, so any emission dismisses the sheet.
 */
package app.chat.content.menu.accept;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.lifecycle.Observer;

public final class DismissObserver implements Observer {
    public final AcceptRequestBottomSheet fragment;

    public DismissObserver(AcceptRequestBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BottomSheetDialogFragment bottomSheetDialogFragment = this.fragment;
        int defaultType = AcceptRequestBottomSheet.DEFAULT_TYPE;
        bottomSheetDialogFragment.dismiss();
    }
}
