/*
 * Dialog button handler for the change-password screen: any button press closes the hosting
 * activity through a shared helper.
 */
package app.changepassword;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

public final class ChangePasswordDialogListener implements DialogInterface.OnClickListener {
    public final ChangePasswordFragment host;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FragmentActivity activity = host.getActivity();
        // Once the fragment is detached, getActivity returns null and the click does nothing.
        if (activity != null) {
            OnboardingHousePreferencesViewController.DefaultImpls.closeActivity(activity);
        }
    }

    public ChangePasswordDialogListener(ChangePasswordFragment host) {
        this.host = host;
    }
}
