/*
 * An RxJava consumer that ProfileUpdateFunction attaches with doOnSuccess after the account patch
 * request. For a Result.Value, it casts the value to Account and stores it through the presenter's
 * userManager. Other results change nothing.
 */
package app.onboarding.profile;

import com.weldalor.seven.network.core.models.Account;

import app.core.result.Result;

import io.reactivex.functions.Consumer;

public final class AccountUpdateConsumer implements Consumer {

    public final ProfileFetcher presenter;

    public AccountUpdateConsumer(ProfileFetcher presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        ProfileFetcher presenter = this.presenter;
        Result result = (Result) o;
        if (result instanceof Result.Value) {
            Account account = (Account) ((Result.Value) result).value;
            presenter.userManager.updateFromAccount(account);
        }
    }
}
