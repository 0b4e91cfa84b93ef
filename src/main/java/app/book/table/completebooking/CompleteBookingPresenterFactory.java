/*
 * Provider that builds a new TableCompleteBookingViewModel on every get call, pulling one value
 * from each of five injected providers. Wiring must follow the constructor's parameter order: API
 * service, resource provider, account preferences, analytics manager, dispatcher.
 */
package app.book.table.completebooking;

import app.book.table.restaurant.ResourceProvider;

import app.membership.AccountPreferences;
import app.analytics.AnalyticsManager;
import app.di.network.SohoApiService;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CompleteBookingPresenterFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ResourceProvider> bookingServiceProvider;
    public final javax.inject.Provider<CoroutineDispatcher> dispatcherProvider;
    /**
     * Holds the AnalyticsManager provider, which supplies the fourth view model argument.
     */
    public final javax.inject.Provider<AnalyticsManager> preferencesProvider;
    public final javax.inject.Provider<SohoApiService> repositoryProvider;
    public final javax.inject.Provider<AccountPreferences> settingsProvider;

    public CompleteBookingPresenterFactory(javax.inject.Provider<SohoApiService> repositoryProvider2, javax.inject.Provider<ResourceProvider> bookingServiceProvider2, javax.inject.Provider<AccountPreferences> settingsProvider2, javax.inject.Provider<AnalyticsManager> preferencesProvider2, javax.inject.Provider<CoroutineDispatcher> dispatcherProvider2) {
        this.repositoryProvider = repositoryProvider2;
        this.bookingServiceProvider = bookingServiceProvider2;
        this.settingsProvider = settingsProvider2;
        this.preferencesProvider = preferencesProvider2;
        this.dispatcherProvider = dispatcherProvider2;
    }

    /**
     * Arguments reach the view model in the order the constructor received them, and no instance
     * is cached, so each call yields a separate model that the caller must keep if it is to be
     * shared.
     */
    @Override
    public Object get() {
        return new TableCompleteBookingViewModel(this.repositoryProvider.get(), this.bookingServiceProvider.get(), this.settingsProvider.get(), this.preferencesProvider.get(), this.dispatcherProvider.get());
    }
}
