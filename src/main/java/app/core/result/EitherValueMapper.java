/*
 * An RxJava Function that transforms only the payload of a Result.Value through ifValue and
 * rewraps the output with value(...). Loading becomes empty(), and an Error is rebuilt from its
 * error field alone.
 */
package app.core.result;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class EitherValueMapper implements Function {

    public final Function1 ifValue;

    public EitherValueMapper(Function1 ifValue) {
        this.ifValue = ifValue;
    }

    @Override
    public final Object apply(Object o) {
        Function1 ifValue = this.ifValue;
        Result either = (Result) o;
        Result mapped;
        if (either instanceof Result.Loading) {
            mapped = OnboardingHousePreferencesViewController.DefaultImpls.empty();
        } else if (either instanceof Result.Error) {
            mapped = OnboardingHousePreferencesViewController.DefaultImpls.error(((Result.Error) either).error);
        } else {
            if (!(either instanceof Result.Value)) {
                // A null input, or any other Result subclass, ends here.
                throw new NoWhenBranchMatchedException();
            }
            // Example: Value(3) with ifValue x -> x * 2 gives value(6).
            mapped = OnboardingHousePreferencesViewController.DefaultImpls.value(ifValue.invoke(((Result.Value) either).value));
        }
        return mapped;
    }
}
