/*
 * Click handler that opens the support dialog with the CONTACT_SUPPORT topic through the
 * BaseActivity's parent fragment manager. The clicked view is ignored; only the BaseActivity
 * reference given at construction is used.
 */
package app.book.table.restaurant;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.common.support.SupportDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ContactSupportClickListener implements View.OnClickListener {
    public final BaseActivity fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The parent manager is used, so the dialog belongs to this fragment's host rather than
        // being its child. getParentFragmentManager throws IllegalStateException if the fragment
        // is not attached.
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
        OnboardingHousePreferencesViewController.DefaultImpls.showSupportDialog(parentFragmentManager, SupportDialog.SupportTopic.CONTACT_SUPPORT);
    }

    public ContactSupportClickListener(BaseActivity baseActivity) {
        this.fragment = baseActivity;
    }
}
