/*
 * For a Result.Error, passes its State to the owner's handleError; other results are ignored. The
 * cast throws when the error is not a State.
 */
package app.base2;

import app.core.result.Result;
import app.network.error.State;

import io.reactivex.functions.Consumer;

public final class ResultConsumer implements Consumer {
    public final OnboardingEvents owner;

    @Override
    public final void accept(Object obj) {
        Result result = (Result) obj;
        if (result instanceof Result.Error) {
            owner.handleError((State) ((Result.Error) result).error);
        }
    }

    public ResultConsumer(OnboardingEvents onboardingEvents) {
        owner = onboardingEvents;
    }
}
