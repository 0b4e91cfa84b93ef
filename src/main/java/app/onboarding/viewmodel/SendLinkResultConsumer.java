/*
 * Rx consumer that applies a sign-in request's Result to OnboardingViewModel. It first resets the
 * state to Idle. An Error then logs SignInMemberFail, clears the stored credentials and fires
 * navigationEvents; the Value branch ends with signInEvents; a Loading result throws.
 */
package app.onboarding.viewmodel;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.base2.UiState;
import app.analytics.AnalyticsManager;
import app.core.result.Result;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SendLinkResultConsumer implements Consumer {
    public final OnboardingViewModel viewModel;

    public SendLinkResultConsumer(OnboardingViewModel onboardingViewModel) {
        this.viewModel = onboardingViewModel;
    }

    @Override
    public final void accept(Object obj) {
        OnboardingViewModel onboardingViewModel = this.viewModel;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(onboardingViewModel, "this$0");
        // Idle is set first, so the state is reset even when the Loading branch then throws.
        onboardingViewModel.setState(UiState.Idle.INSTANCE);
        if (result instanceof Result.Error) {
            AnalyticsManager analyticsManager = onboardingViewModel.analytics;
            AnalyticsManager.Action analyticsEvent = AnalyticsManager.Action.SignInMemberFail;
            Pair[] pairs = new Pair[1];
            Result.Error error = (Result.Error) result;
            // Example: an error object of class Foo whose toString gives bar is logged as Foo:
            // bar.
            String description = error.error.getClass().getSimpleName() + ": " + error.error;
            pairs[0] = new Pair<>("error", description);
            analyticsManager.logEvent(analyticsEvent, d0.h.b.f.d(pairs));
            // Clearing here leaves nothing stored from the failed attempt for the next one.
            onboardingViewModel.accountInteractor.credentials.clear();
            OnboardingHousePreferencesViewController.DefaultImpls.emitEvent(onboardingViewModel.navigationEvents);
        } else if (result instanceof Result.Value) {
            onboardingViewModel.analytics.track(((a.b.a_2.g) null).f);
            OnboardingHousePreferencesViewController.DefaultImpls.emitEvent(onboardingViewModel.signInEvents);
        } else if (result instanceof Result.Loading) {
            // A Loading result is reported as an empty body; other Result subtypes pass through
            // with no effect.
            throw new IllegalArgumentException("Did not expect an empty body.");
        }
    }
}
