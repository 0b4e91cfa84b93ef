/*
 * Dismisses the block-user sheet on each emission of the observed value. The value is never read,
 * so any emission of any type closes the sheet.
 */
package app.messaging.blockuser;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.lifecycle.Observer;

public final class CloseSheetObserver implements Observer {
    public final BlockUserBottomSheet fragment;

    public CloseSheetObserver(BlockUserBottomSheet bottomSheet) {
        this.fragment = bottomSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        BottomSheetDialogFragment bottomSheetDialogFragment = this.fragment;
        int defaultValue = BlockUserBottomSheet.DEFAULT_VALUE;
        bottomSheetDialogFragment.dismiss();
    }
}
