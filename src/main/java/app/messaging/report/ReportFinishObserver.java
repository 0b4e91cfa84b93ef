/*
 * When the report flow signals completion, replaces the report sheet with the report-finished
 * sheet. The new sheet is shown first, and then the report sheet dismisses itself.
 */
package app.messaging.report;

import androidx.fragment.app.FragmentManager;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import androidx.lifecycle.Observer;

public final class ReportFinishObserver implements Observer {
    public final ProfileHeaderTarget fragment;

    public ReportFinishObserver(ProfileHeaderTarget profileHeaderTarget) {
        this.fragment = profileHeaderTarget;
    }

    @Override
    public final void onChanged(Object obj) {
        ProfileHeaderTarget profileHeaderTarget = this.fragment;
        int defaultValue = ProfileHeaderTarget.DEFAULT_VALUE;
        ReportUserFinishFragment reportUserFinishFragment = new ReportUserFinishFragment();
        // The parent fragment manager is used instead of the child one so that the finished sheet
        // is not destroyed when the report sheet is dismissed.
        FragmentManager parentFragmentManager = profileHeaderTarget.getParentFragmentManager();
        OnboardingHousePreferencesViewController.DefaultImpls.showDialogFragment(reportUserFinishFragment, parentFragmentManager, "ReportUserFinishBottomSheet");
        profileHeaderTarget.dismiss();
    }
}
