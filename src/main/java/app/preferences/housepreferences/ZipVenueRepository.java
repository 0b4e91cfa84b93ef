package app.preferences.housepreferences;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Venue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.lifecycle.LiveData;
import app.core.request.CoreRequestGateway;
import app.core.result.Result;
import app.membership.AccountPreferences;
import app.network.api.request.GetVenues;
import app.network.api.request.PatchVenuesRequest;
import app.network.error.AuthError;
import app.network.error.State;
import app.storage.ApiConfig;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The club's venues (kept by the venue cache, refreshed by VenueWorker) and the member's
 * favourite houses among them (ids in AccountPreferences, saved to the account's
 * favorite_venues).
 */
public final class ZipVenueRepository implements HousePreferencesRepository {
    public final CoreRequestGateway zipRequestsUtil;
    public final ApiConfig venueCache;
    public final AccountPreferences accountPreferences;
    public final CoroutineDispatcher ioDispatcher;
    /** The favourite houses as last loaded or saved; published on the main thread. */
    public final d0.p.h0_2<ReadOnlyVenueList> selection = new d0.p.h0_2<>();
    public ReadOnlyVenueList favouriteHouses;
    private ReadOnlyVenueList venues;

    public ZipVenueRepository(CoreRequestGateway zipRequestsUtil, ApiConfig venueCache, AccountPreferences userManager, CoroutineDispatcher ioDispatcher) {
        this.zipRequestsUtil = zipRequestsUtil;
        this.venueCache = venueCache;
        this.accountPreferences = userManager;
        this.ioDispatcher = ioDispatcher;
    }

    @Override
    public synchronized ReadOnlyVenueList getVenues() {
        if (venues == null) {
            venues = new ReadOnlyVenueList(venueCache.load());
        }
        return venues;
    }

    @Override
    public Result<State, ReadOnlyVenueList> fetchVenues() {
        Result result = zipRequestsUtil.fetchNow(new GetVenues());
        if (result instanceof Result.Value) {
            List<Venue> fetched = (List<Venue>) ((Result.Value) result).value;
            venueCache.store(fetched);
            ReadOnlyVenueList list = new ReadOnlyVenueList(fetched);
            synchronized (this) {
                venues = list;
            }
            return OnboardingHousePreferencesViewController.DefaultImpls.value(list);
        }
        if (result instanceof Result.Error && ((Result.Error) result).error instanceof State.ErrorState
                && Arrays.asList(((State.ErrorState) ((Result.Error) result).error).errorCodes).contains("invalid_token")) {
            return OnboardingHousePreferencesViewController.DefaultImpls.error(AuthError.INVALID_OAUTH_TOKEN.INSTANCE);
        }
        return result;
    }

    /** The stored favourite ids as venues, in the stored order; ids of unknown venues are left out. */
    public final Result<State, ReadOnlyVenueList> loadStoredSelection() {
        ReadOnlyVenueList all = getVenues();
        List<Venue> chosen = new ArrayList<>();
        for (String id : accountPreferences.getFavouriteHouses()) {
            Venue venue = all.findById(id);
            if (venue != null) {
                chosen.add(venue);
            }
        }
        return OnboardingHousePreferencesViewController.DefaultImpls.value(new ReadOnlyVenueList(chosen));
    }

    @Override
    public ReadOnlyVenueList getSelection() {
        ReadOnlyVenueList current = favouriteHouses;
        if (current == null) {
            current = (ReadOnlyVenueList) ((Result.Value) loadStoredSelection()).value;
        }
        return current;
    }

    @Override
    public LiveData<ReadOnlyVenueList> observeSelection() {
        return selection;
    }

    @Override
    public Single<Result<State, ReadOnlyVenueList>> loadHousePreferences() {
        return Single.fromCallable((Callable) this::loadOnceVenuesKnown)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new FavouriteHousesConsumer(this));
    }

    /**
     * The stored selection (InitialLoadCallable) once the venues are known. Before the venue sync
     * has stored them (a fresh sign-in) the favourite ids name none, so they are fetched first;
     * without them the fetch's error is the answer, and the stored favourites stay as they are.
     */
    private Object loadOnceVenuesKnown() {
        if (getVenues().isEmpty()) {
            Result<State, ReadOnlyVenueList> fetched = fetchVenues();
            if (!(fetched instanceof Result.Value)) {
                return fetched;
            }
        }
        return new InitialLoadCallable(this).call();
    }

    @Override
    public Object loadHousePreferencesSuspend(kotlin.coroutines.Continuation<? super Result<? extends State, ReadOnlyVenueList>> continuation) {
        return loadStoredSelection();
    }

    /** Saves the ids as the account's favourite venues; on success they become the selection. */
    @Override
    public Single<Result<State, ReadOnlyVenueList>> saveHousePreferences(List<String> list) {
        final List<String> ids = new ArrayList<>(list);
        Single<Result> saved = (Single) zipRequestsUtil.fetch(new PatchVenuesRequest(ids));
        return saved.map(result -> {
            if (result instanceof Result.Error) {
                return (Result<State, ReadOnlyVenueList>) result;
            }
            ReadOnlyVenueList all = getVenues();
            List<Venue> chosen = new ArrayList<>();
            for (String id : ids) {
                Venue venue = all.findById(id);
                chosen.add(venue != null ? venue : venueWithId(id));
            }
            return OnboardingHousePreferencesViewController.DefaultImpls.<State, ReadOnlyVenueList>value(new ReadOnlyVenueList(chosen));
        }).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(new FavouriteHousesConsumer(this));
    }

    /** A venue known only by its id (not in the venue list yet), so its id is still saved. */
    private static Venue venueWithId(String id) {
        Venue venue = new Venue();
        venue.setId(id);
        return venue;
    }

    @Override
    public void clear() {
        favouriteHouses = null;
        selection.l(new ReadOnlyVenueList(Collections.<Venue>emptyList()));
    }
}
