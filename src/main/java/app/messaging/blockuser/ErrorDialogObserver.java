/*
 * On each emission, whatever its value, shows a newly created error dialog over the block-user
 * sheet under the tag error_dialog_fragment.
 */
package app.messaging.blockuser;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import androidx.lifecycle.Observer;

import app.base.ErrorDialogFragment;

public final class ErrorDialogObserver implements Observer {
    public final BlockUserBottomSheet fragment;

    public ErrorDialogObserver(BlockUserBottomSheet bottomSheet) {
        this.fragment = bottomSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        int defaultValue = BlockUserBottomSheet.DEFAULT_VALUE;
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        // The child fragment manager nests the error dialog inside the block-user sheet, so the
        // dialog is destroyed along with the sheet.
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        OnboardingHousePreferencesViewController.DefaultImpls.showDialogFragment(errorDialogFragment, childFragmentManager, "error_dialog_fragment");
    }
}
