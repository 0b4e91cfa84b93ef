/*
 * An RxJava Function that turns each Result into a Single. Only a Value reaches ifValue, and the
 * Single it returns becomes the output. Loading and Error short-circuit into an immediate
 * Single.just of empty() or error(...).
 */
package app.core.result;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class EitherSingleMapper implements Function {

    public final Function1 ifValue;

    public EitherSingleMapper(Function1 ifValue) {
        this.ifValue = ifValue;
    }

    @Override
    public final Object apply(Object o) {
        Function1 ifValue = this.ifValue;
        Result either = (Result) o;
        Single single;
        // Loading carries no payload, so it collapses to empty(). An Error passes on only its
        // error field.
        if (either instanceof Result.Loading) {
            single = Single.just(OnboardingHousePreferencesViewController.DefaultImpls.empty());
        } else if (either instanceof Result.Error) {
            single = Single.just(OnboardingHousePreferencesViewController.DefaultImpls.error(((Result.Error) either).error));
        } else {
            if (!(either instanceof Result.Value)) {
                // Reached for a null input or for any Result subclass other than these three.
                throw new NoWhenBranchMatchedException();
            }
            single = (Single) ifValue.invoke(((Result.Value) either).value);
        }
        return single;
    }
}
