/*
 * On each emission, whatever its value, shows a newly created error dialog on top of the report
 * sheet under the tag error_dialog_fragment.
 */
package app.messaging.report;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import androidx.lifecycle.Observer;

import app.base.ErrorDialogFragment;

public final class ReportErrorObserver implements Observer {
    public final ProfileHeaderTarget fragment;

    public ReportErrorObserver(ProfileHeaderTarget profileHeaderTarget) {
        this.fragment = profileHeaderTarget;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        int defaultValue = ProfileHeaderTarget.DEFAULT_VALUE;
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        // The child fragment manager nests the dialog inside the report sheet, so the dialog is
        // destroyed along with the sheet.
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        OnboardingHousePreferencesViewController.DefaultImpls.showDialogFragment(errorDialogFragment, childFragmentManager, "error_dialog_fragment");
    }
}
