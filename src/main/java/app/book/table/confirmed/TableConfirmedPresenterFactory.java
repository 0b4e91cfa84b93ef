package app.book.table.confirmed;

import app.analytics.AnalyticsManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements k0.a.a without a type argument, so get() is declared to return Object.
 */
public final class TableConfirmedPresenterFactory implements k0.a.a {

    public final k0.a.a<AnalyticsManager> analyticsManagerProvider;
    public final k0.a.a<CoroutineDispatcher> dispatcherProvider;

    public TableConfirmedPresenterFactory(k0.a.a<AnalyticsManager> analyticsManagerProvider,
                                          k0.a.a<CoroutineDispatcher> dispatcherProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Builds a new presenter on every call, calling get() on both providers each time.
     */
    @Override
    public Object get() {
        AnalyticsManager analyticsManager = analyticsManagerProvider.get();
        CoroutineDispatcher dispatcher = dispatcherProvider.get();
        return new TableConfirmedPresenter(analyticsManager, dispatcher);
    }

}
