/*
 * Loads the privacy policy text for the onboarding data view model as a coroutine body. It marks
 * the view model as loading, fetches static pages through the view model's repository, stores the
 * chosen page body in privacyPolicy, and then marks the view model idle. Both invoke and create
 * build a new loader tied to the same view model.
 */
package app.onboarding.data;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.StaticPages;

import app.base2.UiState;
import app.core.result.Result;
import app.network.api.request.GetStaticPages;
import app.network.error.State;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.weldalor.seven.apponboarding.data.OnboardingDataViewModel$getPrivacyPolicy$1",
        f = "OnboardingDataViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class PrivacyPolicyLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingDataViewModel viewModel;

    @Override
    public Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation completion = (Continuation) completionArg;
        PrivacyPolicyLoader loader = new PrivacyPolicyLoader(this.viewModel, completion);
        Unit unit = Unit.INSTANCE;
        // The body runs directly inside invoke and its return value is dropped, so invoke answers
        // Unit.
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(result);
        // Loading is set before the request. Idle is reached on every branch that does not throw,
        // including the error branch.
        this.viewModel.setUiState(UiState.Loading.INSTANCE);
        Result response = this.viewModel.repository.create(new GetStaticPages());
        if(response instanceof Result.Value) {
            Iterator iterator = ((List) ((Result.Value) response).value).iterator();
            Object found;
            boolean matches;
            // Find the first privacy policy page whose body is not empty
            do {
                if(!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                StaticPages page = (StaticPages) found;
                boolean isPrivacyPolicy = Objects.equals(page.getId(), "PRIVACY_POLICY");
                matches = true;
                // Example: for pages [TERMS, PRIVACY_POLICY with an empty body, PRIVACY_POLICY
                // with body "<p>A</p>"], the first two are skipped and the third is chosen. If
                // nothing matches, the loop ends with found set to null.
                if(!isPrivacyPolicy || page.getBody().length() == 0) {
                    matches = false;
                }
            } while(!matches);
            StaticPages privacyPolicy = (StaticPages) found;
            // When no page matches, the value becomes null, replacing any earlier text.
            this.viewModel.privacyPolicy.setValue(privacyPolicy != null ? privacyPolicy.getBody() : null);
        } else if(response instanceof Result.Error) {
            // On error, the error's text is passed on and privacyPolicy keeps whatever value it
            // already had.
            State error = (State) ((Result.Error) response).error;
            e.f.c.l.e_2.a().b(error.toString());
        } else {
            if(!(response instanceof Result.Loading)) {
                // Any other result type raises an exception, which also skips the Idle update
                // below.
                throw new NoWhenBranchMatchedException();
            }

            // A Loading result clears the stored text to null.
            this.viewModel.privacyPolicy.setValue(null);
        }

        this.viewModel.setUiState(UiState.Idle.INSTANCE);
        return Unit.INSTANCE;
    }

    public PrivacyPolicyLoader(OnboardingDataViewModel viewModel, Continuation<? super PrivacyPolicyLoader> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The incoming value is ignored; only the completion is bound to the new loader.
        return (Continuation<Unit>) (Continuation) new PrivacyPolicyLoader(this.viewModel, (Continuation) completion);
    }
}
