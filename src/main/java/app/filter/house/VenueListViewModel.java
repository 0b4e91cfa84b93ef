/*
 * Supplies the venue entries for the house filter: items() returns the venues LiveData, which is
 * built once from a cold flow whose body hands collection to a new HouseFilterVenuesFlow wrapping
 * this view model.
 */
package app.filter.house;

import androidx.lifecycle.LiveData;

import d0.p.p;

import app.account.di.AccountInteractor;
import app.filter.model.FilterItem2;
import app.membership.AccountPreferences;
import app.preferences.housepreferences.HousePreferencesRepository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class VenueListViewModel extends VenueListViewModelBase {
    public final HousePreferencesRepository venueRepo;

    public final AccountPreferences userManager;

    public final AccountInteractor interactor;

    public final LiveData<List<FilterItem2>> venues;

    public VenueListViewModel(HousePreferencesRepository venueRepo,
            AccountPreferences userManager,
            AccountInteractor interactor) {
        Intrinsics.checkNotNullParameter(venueRepo, "venueRepo");
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.venueRepo = venueRepo;
        this.userManager = userManager;
        this.interactor = interactor;
        // The lambda captures this after the three fields are assigned, so the delegate can read
        // them; since FlowKt.flow runs its block on each collection, every collection gets its own
        // HouseFilterVenuesFlow.
        venues = p.a(FlowKt.flow((collector, continuation) -> new HouseFilterVenuesFlow(this).collect((FlowCollector) collector, continuation)), null, 0L, 3);
    }

    @Override
    public LiveData<List<FilterItem2>> items() {
        return venues;
    }
}
