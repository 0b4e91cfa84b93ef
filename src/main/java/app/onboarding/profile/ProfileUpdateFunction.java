/*
 * An RxJava Function that turns a profile Result into the next Single in the chain. For a Value
 * with no account update, it re-emits the same Result. With an update, it sends a
 * ProfileAccountPatchRequest and stores the returned account through AccountUpdateConsumer on
 * success. An Error becomes a Single carrying its State, and Loading becomes a loading Single. Any
 * other Result subtype throws NoWhenBranchMatchedException.
 */
package app.onboarding.profile;

import com.weldalor.seven.network.core.models.Profile;
import com.weldalor.seven.network.core.models.ProfileAccountUpdate;

import app.core.result.Result;
import app.network.api.request.ProfileAccountPatchRequest;
import app.network.error.State;
import app.ui.util2.UiHelpers;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;

public final class ProfileUpdateFunction implements Function {

    public final ProfileAccountUpdate accountUpdate;
    public final ProfileFetcher presenter;

    public ProfileUpdateFunction(ProfileAccountUpdate accountUpdate, ProfileFetcher presenter) {
        this.accountUpdate = accountUpdate;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object o) {
        ProfileAccountUpdate accountUpdate = this.accountUpdate;
        ProfileFetcher presenter = this.presenter;
        Result result = (Result) o;
        Single single;
        if (result instanceof Result.Value) {
            Profile profile = (Profile) ((Result.Value) result).value;
            if (accountUpdate == null) {
                single = Single.just(result);
            } else {
                // The patch runs only after the profile fetch succeeded, so a failed or loading
                // fetch never sends it.
                single = presenter.coreRequestFactory.fetch(new ProfileAccountPatchRequest(accountUpdate)).doOnSuccess(new AccountUpdateConsumer(presenter));
            }
        } else if (result instanceof Result.Error) {
            single = UiHelpers.justSingle((State) ((Result.Error) result).error, false, false, null, 14);
        } else {
            if (!(result instanceof Result.Loading)) {
                throw new NoWhenBranchMatchedException();
            }
            single = UiHelpers.justLoadingSingle(false, false, 3, "just(Either.Empty() )");
        }
        return single;
    }
}
