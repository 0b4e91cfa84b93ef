/*
 * An RxJava consumer for account fetch results. For a Result.Value, it casts the value to Account
 * and passes it to the presenter's userManager.updateFromAccount. Error, Loading or any other
 * result is ignored.
 */
package app.onboarding.profile;

import com.weldalor.seven.network.core.models.Account;

import app.core.result.Result;

import io.reactivex.functions.Consumer;

public final class AccountFetchConsumer implements Consumer {

    public final ProfileFetcher presenter;

    public AccountFetchConsumer(ProfileFetcher presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        ProfileFetcher presenter = this.presenter;
        // This cast throws ClassCastException if the stream emits anything that is not a Result.
        Result result = (Result) o;
        if (result instanceof Result.Value) {
            Account account = (Account) ((Result.Value) result).value;
            presenter.userManager.updateFromAccount(account);
        }
    }
}
