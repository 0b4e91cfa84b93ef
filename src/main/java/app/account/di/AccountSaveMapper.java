/*
 * Function used by AccountFetchTransformer. A Result value holding an Account is saved through the
 * interactor and emitted again wrapped by DefaultImpls.value. An error passes through unchanged,
 * and any other Result kind becomes an empty Single from UiHelpers.justEmpty.
 */
package app.account.di;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Account;

import app.core.result.Result;
import app.ui.util2.UiHelpers;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class AccountSaveMapper implements Function {
    public final AccountInteractor interactor;

    @Override
    public final Object apply(Object it) {
        AccountInteractor this_ = this.interactor;
        Result it_ = (Result) it;
        Single single;
        if (it_ instanceof Result.Value) {
            // The cast assumes the value is an Account; any other type throws ClassCastException,
            // which flatMap delivers downstream as an error.
            Account value = (Account) ((Result.Value) it_).value;
            // Runs as a side effect when the upstream emits, before the wrapped value reaches
            // subscribers.
            this_.saveUser(value);
            single = Single.just(OnboardingHousePreferencesViewController.DefaultImpls.value(value));
        } else if (it_ instanceof Result.Error) {
            single = Single.just(it_);
        } else {
            single = UiHelpers.justEmpty(false, false, 3, "just(Either.Empty())");
        }
        return single;
    }

    public AccountSaveMapper(AccountInteractor this_) {
        this.interactor = this_;
    }
}
