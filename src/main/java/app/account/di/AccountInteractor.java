package app.account.di;

import androidx.work.WorkManager;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Account;
import com.weldalor.seven.network.core.models.Venue;

import app.auth.requests.LoginWithPasswordAction;
import app.core.request.CoreRequestGateway;
import app.core.result.Result;
import app.di.SohoApiHolder;
import app.di.network.CoreRepository;
import app.json.adapters.RequestInterceptor;
import app.membership.AccountPreferences;
import app.membership.AuthSession;
import app.network.api.request.GetAccountRequest;
import io.reactivex.Single;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The signed-in member's account: signs in with a password (storing the tokens and registering
 * the push token), fetches the account, keeps the last one fetched and copies it into
 * AccountPreferences.
 */
public final class AccountInteractor {
    /** The auth server's client (sign-in and password change). */
    public final RequestInterceptor authenticationRequestFactory;
    public final CoreRequestGateway zipRequestsUtil;
    /** The core API client behind zipRequestsUtil, for calls made in place. */
    public final CoreRepository apiClient;
    public final AuthSession tokenStore;
    public final AccountPreferences userManager;
    /** Sends this device's push token to the server. */
    public final SohoApiHolder pushTokenRegistrar;
    public final WorkManager workManager;
    /** The last account fetched; null until one is, or after a new sign-in. */
    public Account account;

    public AccountInteractor(RequestInterceptor sessionStore, CoreRequestGateway zipRequestsUtil, AuthSession accounts,
            AccountPreferences userManager, SohoApiHolder venueRepo, WorkManager scheduler) {
        this.authenticationRequestFactory = sessionStore;
        this.zipRequestsUtil = zipRequestsUtil;
        this.apiClient = zipRequestsUtil.requestFactory;
        this.tokenStore = accounts;
        this.userManager = userManager;
        this.pushTokenRegistrar = venueRepo;
        this.workManager = scheduler;
    }

    /**
     * Signs in, stores the tokens, then fetches the account (which schedules the venue sync and
     * saves the member). Emits the account or the first error.
     */
    public final Single<Result> login(String email, String password, String clientSecret, String clientID) {
        Single<Result> token = (Single) authenticationRequestFactory.fetch(new LoginWithPasswordAction(email, password, clientSecret, clientID));
        return token.doOnSuccess(new TokenSaveConsumer(this)).flatMap(new AccountFetchMapper(this));
    }

    /** The venues the member has been shown (in the house filter), by id, first seen first. */
    public final Set<String> trackedVenueIds = new LinkedHashSet<>();

    public final void trackVenue(Venue venue) {
        trackedVenueIds.add(venue.getId());
    }

    public final void saveUser(Account account) {
        this.account = account;
        userManager.updateFromAccount(account);
    }

    /**
     * The account, from memory unless refresh is set or none is held; a fetched one is saved.
     * Blocking: call it off the main thread.
     */
    public final Result getAccount(boolean refresh, boolean includeLastAttendance) {
        Account cached = this.account;
        if (cached != null && !refresh) {
            return OnboardingHousePreferencesViewController.DefaultImpls.value(cached);
        }
        Result result = zipRequestsUtil.fetchNow(new GetAccountRequest(true, true, true, includeLastAttendance, false, false, true));
        if (result instanceof Result.Value) {
            saveUser((Account) ((Result.Value) result).value);
        }
        return result;
    }

    /** getAccount with both flags left at false when their bits (1, 2) of defaults are set. */
    public static Result getAccount$default(AccountInteractor interactor, boolean refresh, boolean includeLastAttendance, int defaults) {
        return interactor.getAccount((defaults & 1) == 0 && refresh, (defaults & 2) == 0 && includeLastAttendance);
    }
}
