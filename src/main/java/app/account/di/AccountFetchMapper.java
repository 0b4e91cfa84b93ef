/*
 * Maps a Result from an earlier step into the next Single. A value clears the interactor's cached
 * account and fetches the account again, handing that response to VenueSyncMapper. An error passes
 * through unchanged, and any other Result kind becomes an empty Single from UiHelpers.justEmpty.
 */
package app.account.di;

import app.core.result.Result;
import app.network.api.request.GetAccountRequest;
import app.ui.util2.UiHelpers;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class AccountFetchMapper implements Function {
    public final AccountInteractor interactor;

    @Override
    public final Object apply(Object it) {
        AccountInteractor this_ = this.interactor;
        Result response = (Result) it;
        Single single;
        // The payload of the incoming value is never read; only the Result kind picks the branch.
        if (response instanceof Result.Value) {
            this_.account = null;
            single = this_.zipRequestsUtil.fetch(new GetAccountRequest(true, true, true, false, false, false, false, 88)).flatMap(new VenueSyncMapper(this_));
        } else if (response instanceof Result.Error) {
            single = Single.just(response);
        } else {
            single = UiHelpers.justEmpty(false, false, 3,
                    "{\n                            Single.just(Either.Empty())\n                        }");
        }
        return single;
    }

    public AccountFetchMapper(AccountInteractor this_) {
        this.interactor = this_;
    }
}
