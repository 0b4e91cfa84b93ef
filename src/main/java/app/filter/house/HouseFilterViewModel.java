/*
 * FilterViewModel fixed to FilterType.HOUSE_FILTER, with a VenueListViewModelBase as its item
 * source; it adds no behavior of its own, so filtering and selection logic all come from the base
 * class.
 */
package app.filter.house;

import app.analytics.AnalyticsManager;
import connect.filter.FilterManager;
import app.filter.model.FilterType;
import app.filter.model.FilterViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * FilterViewModel specific for filtering based on Venues (House Preferences)
 */
public final class HouseFilterViewModel extends FilterViewModel {
    public HouseFilterViewModel(VenueListViewModelBase repo,
            FilterManager filterManager, AnalyticsManager analyticsManager,
            CoroutineDispatcher dispatcher) {
        super(FilterType.HOUSE_FILTER, repo, filterManager, analyticsManager, dispatcher);
        // Java requires the super call first, so these checks run only after the base constructor
        // has already received the arguments.
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(filterManager, "filterManager");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
    }
}
