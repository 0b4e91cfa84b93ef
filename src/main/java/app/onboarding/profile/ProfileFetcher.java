/*
 * Runs profile and account requests synchronously through the repository and returns each outcome
 * as a Result. Fetching the account also writes a successful Account into the preferences object
 * before returning, so code that reads preferences afterwards sees the fresh data. Fetching a
 * profile by id touches no shared state.
 */
package app.onboarding.profile;

import com.weldalor.seven.network.core.models.Account;
import com.weldalor.seven.network.core.models.Profile;

import app.membership.AccountPreferences;
import app.di.network.CoreRepository;
import app.network.api.request.GetAccountRequest;
import app.network.api.request.ProfileRequest;
import app.network.error.State;
import app.core.result.Result;

public final class ProfileFetcher {

    public ProfileFetcher(CoreRepository coreRequestFactory, AccountPreferences userManager) {
        this.coreRequestFactory = coreRequestFactory;
        this.userManager = userManager;
    }

    public final Result<State, Profile> fetchProfile(String id) {
        return coreRequestFactory.execute(new ProfileRequest(id));
    }

    public final Result<State, Account> fetchAccount() {
        Result result = coreRequestFactory.execute(new GetAccountRequest(false, true, true, false, false, false, true, 57));
        if (result instanceof Result.Value) {
            Account account = (Account) ((Result.Value) result).value;
            // Preferences change only on a Value result, and the same Result is returned either
            // way, so callers still get the error State when the request fails.
            userManager.updateFromAccount(account);
        }
        return result;
    }

    public final CoreRepository coreRequestFactory;

    public final AccountPreferences userManager;

}
