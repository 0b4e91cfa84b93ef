/*
 * Observer for error values that shows an ErrorDialogFragment through the held fragment's child
 * fragment manager under the tag "error_dialog_fragment". Each emitted value is cast to String, so
 * a value of another type fails with a ClassCastException before the dialog is created.
 */
package app.connect.requests;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.base.ErrorDialogFragment;

public final class ErrorObserver implements Observer {
    public final ConnectViewModel fragment;

    public ErrorObserver(ConnectViewModel fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        String message = (String) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        // Using the child fragment manager ties the dialog to this fragment's lifecycle rather
        // than to the activity's.
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        OnboardingHousePreferencesViewController.DefaultImpls.showDialog(errorDialogFragment, childFragmentManager, "error_dialog_fragment");
    }
}
