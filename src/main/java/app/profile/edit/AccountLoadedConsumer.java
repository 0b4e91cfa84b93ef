/*
 * Handles an account-load Result by storing the account and its profile on the edit view model,
 * then passing rebuilt adapter items from both to the view model's item holder. Non-Value results
 * are ignored, so the previous state stays in place.
 */
package app.profile.edit;

import com.weldalor.seven.network.core.models.Account;
import com.weldalor.seven.network.core.models.Profile;

import io.reactivex.functions.Consumer;

import app.core.result.Result;

import kotlin.jvm.internal.Intrinsics;

public final class AccountLoadedConsumer implements Consumer {
    public AccountLoadedConsumer(EditProfileViewModel viewModel) {
        this.activity = viewModel;
    }

    @Override
    public final void accept(Object o) {
        EditProfileViewModel activity = this.activity;
        Result result = (Result) o;
        if (result instanceof Result.Value) {
            Result.Value value = (Result.Value) result;
            // Both fields must be set before buildAdapterItems runs, because the lines below read
            // them back from the view model.
            activity.profile = ((Account) value.value).getProfile();
            activity.account = (Account) value.value;
            d0.p.h0_2 adapterItems = activity.profileAdapterItems;
            Profile profile = activity.profile;
            // checkNotNull throws when the account has no profile, instead of building items from
            // null.
            Intrinsics.checkNotNull(profile);
            Account account = activity.account;
            Intrinsics.checkNotNull(account);
            adapterItems.j(activity.buildAdapterItems(profile, account));
        }
    }

    public final EditProfileViewModel activity;

}
