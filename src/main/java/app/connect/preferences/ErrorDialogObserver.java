/*
 * Observer that, each time an error message arrives, shows a new ErrorDialogFragment in the
 * fragment's child fragment manager under the tag error_dialog_fragment.
 */
package app.connect.preferences;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.base.ErrorDialogFragment;

public final class ErrorDialogObserver implements Observer<String> {
    public final MoreOptionsFragment fragment;

    @Override
    public final void onChanged(String message) {
        // The received message is not handed to the dialog here, and a new dialog is built for
        // every event.
        ErrorDialogFragment dialog = new ErrorDialogFragment();
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        OnboardingHousePreferencesViewController.DefaultImpls.showDialog(dialog, childFragmentManager, "error_dialog_fragment");
    }

    public ErrorDialogObserver(MoreOptionsFragment fragment) {
        this.fragment = fragment;
    }
}
