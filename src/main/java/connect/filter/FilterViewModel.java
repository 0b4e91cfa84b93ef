/*
 * View model for the noticeboard filter screen: it reports a screen event on setup and, when
 * cleared, disposes its subscriptions and drops the shared manager's pending filters.
 */
package connect.filter;

import kotlin.jvm.internal.Intrinsics;
import app.base2.BaseViewModel;
import app.analytics.AnalyticsManager;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FilterViewModel extends BaseViewModel {

    public final FilterManager filterManager;

    public FilterViewModel(
        FilterManager filterManager,
        AnalyticsManager analyticsManager,
        CoroutineDispatcher dispatcher
    ) {
        // Java requires the super call first, so the null checks come after it.
        super(analyticsManager, dispatcher);
        Intrinsics.checkNotNullParameter(filterManager, "filterManager");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.filterManager = filterManager;
    }

    @Override
    public void onSetup() {
        AnalyticsManager.ScreenEvent screenEvent = AnalyticsManager.ScreenEvent.NoticeboardFilter;
        sendEvent("NoticeboardFilter");
    }

    @Override
    public void onCleared() {
        disposables.clear();
        // Only pending filters are reset; active filters in the manager outlive this view model.
        filterManager.clearPendingFilters();
    }
}
