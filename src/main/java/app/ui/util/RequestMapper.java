package app.ui.util;

import kotlin.jvm.internal.Intrinsics;
import app.network.error.State;
import app.core.result.Result;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.NoWhenBranchMatchedException;

public final class RequestMapper {

    /**
     * Maps a request with 3 different results to a result with a Triple of results.
     * If any of the results is an error, it returns an error with the first error found
     */
    public final <A, B, C> Result<State, kotlin.Triple<A, B, C>> mapRequest(Result<? extends State, ? extends kotlin.Triple<? extends Result<? extends State, ? extends A>, ? extends Result<? extends State, ? extends B>, ? extends Result<? extends State, ? extends C>>> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Success needs the outer result and all three inner parts to be Value. Any other mix
        // falls through to the error checks below.
        if (request instanceof Result.Value) {
            kotlin.Triple triple = (kotlin.Triple) ((Result.Value) request).value;
            final Object first = triple.getFirst();
            if (first instanceof Result.Value) {
                Object second = triple.getSecond();
                if (second instanceof Result.Value) {
                    Object third = triple.getThird();
                    if (third instanceof Result.Value) {
                        // Example: parts Value(1), Value(2), Value(3) give ofValue of a new j.m
                        // holding 1, 2, 3.
                        return OnboardingHousePreferencesViewController.DefaultImpls.ofValue(
                                new kotlin.Triple<>(
                                        ((Result.Value<A>) first).value,
                                        ((Result.Value<B>) second).value,
                                        ((Result.Value<C>) third).value
                                ));
                    }
                }
            }


            // Errors are checked first, then second, then third, so the earliest error wins. If no
            // part is an error but at least one is not Value, such as Loading, the result is an
            // error of State.Cancelled.
            if (first instanceof Result.Error) {
                return OnboardingHousePreferencesViewController.DefaultImpls.ofError(((Result.Error<State>) first).error);
            } else {
                Object second = triple.getSecond();
                if (second instanceof Result.Error) {
                    return OnboardingHousePreferencesViewController.DefaultImpls.ofError(((Result.Error<State>) second).error);
                } else {
                    Object third = triple.getThird();
                    if (third instanceof Result.Error) {
                        return OnboardingHousePreferencesViewController.DefaultImpls.ofError(((Result.Error<State>) third).error);
                    } else {
                        return
                                OnboardingHousePreferencesViewController.DefaultImpls.ofError(State.Cancelled.INSTANCE);
                    }
                }
            }
        } else if (request instanceof Result.Error) {
            // An outer error is passed through as it is, and the inner parts are never looked at.
            return OnboardingHousePreferencesViewController.DefaultImpls.ofError((State) ((Result.Error) request).error);
        } else {
            // Loading is the only case left. Any other Result subtype throws
            // NoWhenBranchMatchedException.
            if (!(request instanceof Result.Loading)) {
                throw new NoWhenBranchMatchedException();
            }
            return OnboardingHousePreferencesViewController.DefaultImpls.ofLoading();
        }
    }

    /** mapRequest under the name the menu's load (LoadPridaRioCoroutine) calls. */
    public final <A, B, C> Result<State, kotlin.Triple<A, B, C>> handle(Result request) {
        return mapRequest(request);
    }
}
