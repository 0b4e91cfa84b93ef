/*
 * FilterViewModel fixed to FilterType.TOPIC_FILTER that overrides applyFilters: it marks each
 * incoming item as selected or not against the given filters, then posts the whole list to the
 * inherited filterItems so observers see the updated selection.
 */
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

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * View model for all topic filtering
 */
public final class TopicFilterViewModel extends FilterViewModel {
    public TopicFilterViewModel(TopicFilterViewModelBase repo,
            FilterManager filterManager, AnalyticsManager analyticsManager,
            CoroutineDispatcher dispatcher) {
        super(FilterType.TOPIC_FILTER, repo, filterManager, analyticsManager, dispatcher);
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(filterManager, "filterManager");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
    }

    @Override
    public void applyFilters(List<? extends FilterItem2> items,
            Filter[] filters) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(filters, "filters");
        // Each item is cast to FilterItem and its selected flag set from DefaultImpls.contains
        // over the filters array; for items A and B where only A's filter is in the array, A
        // becomes selected and B unselected. The outer loop body runs once, and an empty list is
        // posted as is.
        Iterator localIterator = items.iterator();
        while (true) {
            while (localIterator.hasNext()) {
                FilterItem filterItem = (FilterItem) localIterator.next();
                filterItem.selected = OnboardingHousePreferencesViewController.DefaultImpls
                        .contains(filters, filterItem.filter);
            }
            filterItems.postValue((List<FilterItem2>) items);
            return;
        }
    }
}
