/*
 * Runs the resend-verification request as a coroutine body for VerifyAccountViewModel. It sets the
 * view model's state to Loading, sends the account id through the interactor's apiClient, routes
 * the returned Result, then sets Idle again. A success fires liveEvents, an error goes to
 * errorHolder.handleEvent, and a Loading result changes nothing beyond the state.
 */
package app.notification;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.SendVerificationLink;

import app.base2.UiState;
import app.account.di.AccountInteractor;
import app.mobile.client.network.api.request.SendVerificationLinkRequest;
import app.network.error.State;
import app.core.result.Result;

import kotlin.Unit;
import j.t.j.a.i;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CoroutineScope;

// Coroutine that sends the verification link for an account and reports the result to the view model.
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.weldalor.seven.authentication.VerifyAccountViewModel$onSendVerificationLinkClick$1", f = "VerifyAccountViewModel.kt", l = {}, m = "invokeSuspend")
public final class SendVerificationLinkContinuation extends i implements Function2<Object, Object, Object> {
    // Captured at creation; every copy made by invoke or create passes both on unchanged.
    public final VerifyAccountViewModel viewModel;
    public final String accountId;

    // Builds a fresh instance bound to the given completion and runs it at once, returning Unit
    // whatever invokeSuspend returns.
    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        SendVerificationLinkContinuation continuation = new SendVerificationLinkContinuation(viewModel, accountId, completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(result);
        this.viewModel.setState(UiState.Loading.INSTANCE);
        AccountInteractor accountInteractor = this.viewModel.accountInteractor;
        String accountId = this.accountId;
        Objects.requireNonNull(accountInteractor);
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        // The account id is the membership code that resendVerificationEmail read; execute hands
        // back a Result directly.
        Result response = accountInteractor.apiClient.execute(new SendVerificationLinkRequest(accountId));
        VerifyAccountViewModel viewModel = this.viewModel;
        if (response instanceof Result.Value) {
            SendVerificationLink link = (SendVerificationLink) ((Result.Value) response).value;
            OnboardingHousePreferencesViewController.DefaultImpls.emitEvent(viewModel.liveEvents);
        } else if (response instanceof Result.Error) {
            State error = (State) ((Result.Error) response).error;
            viewModel.errorHolder.handleEvent(error);
        } else if (!(response instanceof Result.Loading)) {
            throw new NoWhenBranchMatchedException();
        }
        this.viewModel.setState(UiState.Idle.INSTANCE);
        return Unit.INSTANCE;
    }

    // Arity 2 matches the scope and completion arguments that invoke receives.
    public SendVerificationLinkContinuation(VerifyAccountViewModel viewModel, String accountId, kotlin.coroutines.Continuation<? super SendVerificationLinkContinuation> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.viewModel = viewModel;
        this.accountId = accountId;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        // Each launch gets its own copy sharing the same view model and account id.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new SendVerificationLinkContinuation(viewModel, accountId, (kotlin.coroutines.Continuation) completion);
    }
}
