/*
 * Click listener that dismisses the block-user sheet. A tap closes the sheet without reading the
 * clicked view, touching the view model or recording an event.
 */
package app.messaging.blockuser;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class DismissClickListener implements View.OnClickListener {
    public final BlockUserBottomSheet fragment;

    public DismissClickListener(BlockUserBottomSheet bottomSheet) {
        this.fragment = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialogFragment bottomSheetDialogFragment = this.fragment;
        int defaultValue = BlockUserBottomSheet.DEFAULT_VALUE;
        bottomSheetDialogFragment.dismiss();
    }
}
