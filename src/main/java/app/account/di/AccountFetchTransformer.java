/*
 * Single transformer that flat-maps each upstream Result through AccountSaveMapper, so a fetched
 * account is saved on the interactor before its wrapped value goes downstream.
 */
package app.account.di;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

public final class AccountFetchTransformer implements SingleTransformer {
    public final AccountInteractor interactor;

    @Override
    public final SingleSource apply(Single single) {
        AccountInteractor this_ = this.interactor;
        return single.flatMap(new AccountSaveMapper(this_));
    }

    public AccountFetchTransformer(AccountInteractor this_) {
        this.interactor = this_;
    }
}
