package app.book.table.completebooking;

import app.book.table.restaurant.ResourceProvider;

import app.membership.AccountPreferences;
import app.analytics.AnalyticsManager;
import app.di.network.SohoApiService;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a new TableCompleteBookingViewModel on every get(), pulling one instance from each
 * provider at that moment.
 */
public final class CompleteBookingPresenterFactory implements k0.a.a {
    public final k0.a.a<ResourceProvider> bookingServiceProvider;
    public final k0.a.a<CoroutineDispatcher> dispatcherProvider;
    public final k0.a.a<AnalyticsManager> preferencesProvider;
    public final k0.a.a<SohoApiService> repositoryProvider;
    public final k0.a.a<AccountPreferences> settingsProvider;

    public CompleteBookingPresenterFactory(k0.a.a<SohoApiService> repositoryProvider2, k0.a.a<ResourceProvider> bookingServiceProvider2, k0.a.a<AccountPreferences> settingsProvider2, k0.a.a<AnalyticsManager> preferencesProvider2, k0.a.a<CoroutineDispatcher> dispatcherProvider2) {
        this.repositoryProvider = repositoryProvider2;
        this.bookingServiceProvider = bookingServiceProvider2;
        this.settingsProvider = settingsProvider2;
        this.preferencesProvider = preferencesProvider2;
        this.dispatcherProvider = dispatcherProvider2;
    }

    @Override
    public Object get() {
        // Arguments go in constructor order: API service, resource provider, account preferences,
        // analytics manager, then dispatcher.
        return new TableCompleteBookingViewModel(this.repositoryProvider.get(), this.bookingServiceProvider.get(), this.settingsProvider.get(), this.preferencesProvider.get(), this.dispatcherProvider.get());
    }
}
