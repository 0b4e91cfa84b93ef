/*
 * Creates a TableConfirmedPresenter from an analytics manager and a dispatcher, each pulled from
 * its own provider.
 */
package app.book.table.confirmed;

import app.analytics.AnalyticsManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements javax.inject.Provider without a type argument, so get() is declared to return Object.
 */
public final class TableConfirmedPresenterFactory implements javax.inject.Provider {

    public final javax.inject.Provider<AnalyticsManager> analyticsManagerProvider;
    public final javax.inject.Provider<CoroutineDispatcher> dispatcherProvider;

    public TableConfirmedPresenterFactory(javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
                                          javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        // Every get() call queries both providers again and returns a brand-new presenter, so
        // nothing is cached here. Whether presenters share an analytics manager or dispatcher
        // depends entirely on what those providers return.
        AnalyticsManager analyticsManager = analyticsManagerProvider.get();
        CoroutineDispatcher dispatcher = dispatcherProvider.get();
        return new TableConfirmedPresenter(analyticsManager, dispatcher);
    }

}
