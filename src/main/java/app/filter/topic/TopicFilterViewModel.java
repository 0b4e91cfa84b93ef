package app.filter.topic;

import app.analytics.AnalyticsManager;
import connect.filter.FilterManager;
import app.filter.model.Filter;
import app.filter.model.FilterItem;
import app.filter.model.FilterItem2;
import app.filter.model.FilterType;
import app.filter.model.FilterViewModel;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import java.util.Iterator;
import java.util.List;

import j.w.c.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * View model for all topic filtering
 */
public final class TopicFilterViewModel extends FilterViewModel {
    public TopicFilterViewModel(TopicFilterViewModelBase repo,
            FilterManager filterManager, AnalyticsManager analyticsManager,
            CoroutineDispatcher dispatcher) {
        super(FilterType.TOPIC_FILTER, repo, filterManager, analyticsManager, dispatcher);
        Intrinsics.e(repo, "repo");
        Intrinsics.e(filterManager, "filterManager");
        Intrinsics.e(analyticsManager, "analyticsManager");
        Intrinsics.e(dispatcher, "dispatcher");
    }

    /**
     * Sets each item as selected only when its filter is in filters, which also clears earlier
     * selections, then posts the same mutated list to filterItems.
     */
    @Override
    public void applyFilters(List<? extends FilterItem2> items,
            Filter[] filters) {
        Intrinsics.e(items, "items");
        Intrinsics.e(filters, "filters");
        Iterator localIterator = items.iterator();
        while (true) {
            while (localIterator.hasNext()) {
                // Every element must be a FilterItem; any other FilterItem2 subtype throws
                // ClassCastException.
                FilterItem filterItem = (FilterItem) localIterator.next();
                filterItem.selected = OnboardingHousePreferencesViewController.DefaultImpls
                        .containsFilter(filters, filterItem.filter);
            }
            getFilterItems().postValue((List<FilterItem2>) items);
            return;
        }
    }
}
