/*
 * Loads the venue list for a houses screen and drives its loading and error views. load shows the
 * loading view, runs fetchVenues on an IO thread and hands the result to onLoaded on the main
 * thread. onLoaded hides the loading view. It then either passes the venues with the member's
 * local house to ListLoadConsumer or shows the error view, whose reload listener calls load again.
 * View changes go through dispatch with an ApplyFiltersAction.
 */
package app.browse.houses;

import android.view.View;

import com.weldalor.seven.network.core.models.Venue;

import app.base.ApplyFiltersAction;
import app.base.BasePresenter;
import app.core.result.Result;
import app.membership.AccountPreferences;
import app.preferences.housepreferences.HousePreferencesRepository;
import app.preferences.housepreferences.ReadOnlyVenueList;
import app.storage.VenueProvider;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the club's venues for the browse-all-houses screen: the houses by region, the member's
 * local house selected, the regions sorted from the venue the member is at (venueStore). A failed
 * load shows the screen's error view, whose button loads again.
 */
public final class BrowseHousesPresenter extends BasePresenter<BrowseHousesView> {
    public final HousePreferencesRepository venueRepo;
    public final AccountPreferences account;
    public final VenueProvider venueStore;

    public BrowseHousesPresenter(HousePreferencesRepository venueRepo, AccountPreferences account, VenueProvider venueStore) {
        this.venueRepo = venueRepo;
        this.account = account;
        this.venueStore = venueStore;
    }

    @Override
    public void onViewAttached(BrowseHousesView view, boolean firstAttach, boolean restored) {
        // Only the first attach loads; a later attach, restored or not, keeps what is shown.
        if (firstAttach) {
            load();
        }
    }

    public void load() {
        dispatch(new ApplyFiltersAction(this, (view, first, restored) -> {
            ((BrowseHousesView) view).getErrorStateView().setVisibility(View.GONE);
            ((BrowseHousesView) view).getLoadingView().animateVisibility(true);
        }));
        Single.fromCallable(venueRepo::fetchVenues)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoaded, error -> onLoaded(null));
    }

    private void onLoaded(Result<?, ReadOnlyVenueList> result) {
        dispatch(new ApplyFiltersAction(this, (view, first, restored) -> ((BrowseHousesView) view).getLoadingView().animateVisibility(false)));
        if (result instanceof Result.Value) {
            ReadOnlyVenueList venues = ((Result.Value<ReadOnlyVenueList>) result).value;
            // The local house is looked up by the id stored in the account preferences.
            Venue localHouse = venues.findById(account.getLocalHouse());
            new ListLoadConsumer(this, localHouse).accept(venues);
        } else {
            dispatch(new ApplyFiltersAction(this, (view, first, restored) -> {
                BrowseHousesView browseView = (BrowseHousesView) view;
                browseView.getErrorStateView().setVisibility(View.VISIBLE);
                browseView.getErrorStateView().setOnReloadListener(button -> {
                    load();
                    // The listener is a Kotlin function type, so the Java lambda must return Unit.
                    return kotlin.Unit.INSTANCE;
                });
            }));
        }
    }
}
