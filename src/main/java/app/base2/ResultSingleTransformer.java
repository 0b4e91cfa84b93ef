/*
 * Adds ResultConsumer after each success of a Single, so error Results reach handleError after
 * downstream has received them. Failed Singles are untouched.
 */
package app.base2;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

public final class ResultSingleTransformer implements SingleTransformer {
    public final OnboardingEvents owner;

    @Override
    public final SingleSource apply(Single single) {
        return single.doAfterSuccess(new ResultConsumer(owner));
    }

    public ResultSingleTransformer(OnboardingEvents onboardingEvents) {
        owner = onboardingEvents;
    }
}
