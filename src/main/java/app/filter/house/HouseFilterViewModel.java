package app.filter.house;

import app.analytics.AnalyticsManager;
import connect.filter.FilterManager;
import app.filter.model.FilterType;
import app.filter.model.FilterViewModel;

import j.w.c.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * FilterViewModel specific for filtering based on Venues (House Preferences)
 */
public final class HouseFilterViewModel extends FilterViewModel {
    /**
     * Ties the shared FilterViewModel logic to FilterType.HOUSE_FILTER; the repo must be a venue
     * list source rather than any FilterSource.
     */
    public HouseFilterViewModel(VenueListViewModelBase repo,
            FilterManager filterManager, AnalyticsManager analyticsManager,
            CoroutineDispatcher dispatcher) {
        super(FilterType.HOUSE_FILTER, repo, filterManager, analyticsManager, dispatcher);
        Intrinsics.e(repo, "repo");
        Intrinsics.e(filterManager, "filterManager");
        Intrinsics.e(analyticsManager, "analyticsManager");
        Intrinsics.e(dispatcher, "dispatcher");
    }
}
