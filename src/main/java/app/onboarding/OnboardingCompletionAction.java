/*
 * A presenter that, when its onboarding view attaches in a ready state, records in account
 * preferences that the notification dialog step is complete.
 */
package app.onboarding;

import app.base.BasePresenter;
import app.base.mvp.MvpView;
import app.membership.AccountPreferences;

public final class OnboardingCompletionAction extends BasePresenter {
    public final AccountPreferences userManager;
    public final OnboardingFlowManager onboardingFlowManager;

    @Override
    public void onViewAttached(MvpView mvpView, boolean viewIsReady, boolean streamIsClosed) {
        // The cast runs before the readiness check, so any attached view must be an OnboardingView
        // or a ClassCastException is thrown even when not ready.
        OnboardingView view = (OnboardingView) mvpView;
        if(viewIsReady) {
            this.userManager.prefs.prefs.setBoolean("is_notification_dialog_complete_v2", true);
        }

    }

    public OnboardingCompletionAction(AccountPreferences userManager, OnboardingFlowManager onboardingFlowManager) {
        this.userManager = userManager;
        this.onboardingFlowManager = onboardingFlowManager;

    }
}
