/*
 * LiveData observer that, on each emission, builds an intent from the terms view model's
 * navigation router and starts it from the activity.
 */
package app.onboarding.terms;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.apponboarding.terms.OnboardingTermsActivity;

import androidx.lifecycle.Observer;

import app.notification.NavigationRouter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class TermsNavigationObserver implements Observer {
    public final OnboardingTermsActivity activity;

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkParameterIsNotNull(activity, "this$0");
        OnboardingTermsViewModel viewModel = (OnboardingTermsViewModel) activity.getViewModel();
        // The activity's view model must exist here; a null throws before any intent is built.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkParameterIsNotNull(activity, "context");
        // createIntent receives the activity, false, two nulls, two more false values and 62, and
        // the resulting intent is started with the activity as context.
        OnboardingHousePreferencesViewController.DefaultImpls.startIntent(activity,
                NavigationRouter.createIntent(viewModel.navigationRouter, activity, false, null, null, false, false, 62));
    }

    public TermsNavigationObserver(OnboardingTermsActivity onboardingTermsActivity) {
        this.activity = onboardingTermsActivity;
    }
}
