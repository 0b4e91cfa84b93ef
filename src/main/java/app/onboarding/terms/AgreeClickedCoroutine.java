/*
 * Coroutine body run when the user agrees to the terms. It patches the account with terms
 * agreement set to true, then either records consent locally and posts a navigation event, or
 * hands the error to the view model. It reads the view model's requestBuilder, accountPreferences
 * and navigationEvent as shared state. invoke builds a fresh instance and runs its body once.
 */
package app.onboarding.terms;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Account;
import com.weldalor.seven.network.core.models.AccountUpdate;

import app.base2.UiState;
import app.core.result.Result;
import app.network.api.request.PatchAccountAttributes;
import app.network.error.State;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.weldalor.seven.apponboarding.terms.OnboardingTermsViewModel$agreeClicked$1", f = "OnboardingTermsViewModel.kt", l = {}, m = "invokeSuspend")
public final class AgreeClickedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingTermsViewModel viewModel;

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each invocation runs on a fresh instance bound to the continuation it was given.
        AgreeClickedCoroutine agreeClickedCoroutine = new AgreeClickedCoroutine(this.viewModel, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        agreeClickedCoroutine.invokeSuspend(unit);
        return unit;
    }

    public AgreeClickedCoroutine(OnboardingTermsViewModel onboardingTermsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = onboardingTermsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AgreeClickedCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
        // UI state stays Loading during the request and returns to Idle afterwards on every path
        // that does not throw.
        this.viewModel.setUiState(UiState.Loading.INSTANCE);
        // Builds the PATCH from an AccountUpdate of (null, true) and runs it within this body, so
        // the Result is available on the next line.
        Result access$patchAccountTermsAgree = this.viewModel.requestBuilder.create(new PatchAccountAttributes(new AccountUpdate(null, Boolean.TRUE)));
        OnboardingTermsViewModel onboardingTermsViewModel = this.viewModel;
        if (access$patchAccountTermsAgree instanceof Result.Value) {
            Account account = (Account) ((Result.Value) access$patchAccountTermsAgree).value;
            // Consent is stored locally only after the request returns a value, and the navigation
            // event is posted only after that.
            onboardingTermsViewModel.accountPreferences.setTermsConsent(true);
            OnboardingHousePreferencesViewController.DefaultImpls.postEvent(onboardingTermsViewModel.navigationEvent);
        } else if (access$patchAccountTermsAgree instanceof Result.Error) {
            OnboardingTermsViewModel.handleError(onboardingTermsViewModel, (State) ((Result.Error) access$patchAccountTermsAgree).error);
        } else if (!(access$patchAccountTermsAgree instanceof Result.Loading)) {
            throw new NoWhenBranchMatchedException();
        }
        this.viewModel.setUiState(UiState.Idle.INSTANCE);
        return Unit.INSTANCE;
    }
}
