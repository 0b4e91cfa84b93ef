/*
 * Dependency-injection provider that builds a new BookingListScreen on each get() call from seven
 * stored providers, resolving them only when get() runs. The field names describe roles other than
 * the types they hold, so read the generic types to see what each field supplies.
 */
package app.booking.list;

import app.analytics.AnalyticsManager;
import app.di.network.ApiService;
import app.membership.AccountPreferences;
import app.ui.util.StringResolver;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BookingListScreen_Factory
        implements Provider
{

    /**
     * Supplies the ApiService passed first to the screen.
     */
    public final javax.inject.Provider<ApiService> routerProvider;

    /**
     * Supplies the ChatRepository, the screen's second argument.
     */
    public final javax.inject.Provider<ChatRepository> viewStateProvider;

    public final javax.inject.Provider<BookingRepository> interactorProvider;

    public final javax.inject.Provider<StringResolver> repositoryProvider;

    public final javax.inject.Provider<AnalyticsManager> analyticsManagerProvider;

    /**
     * Analytics comes before account preferences here, unlike in the presenter factory, and both
     * the constructor and get() follow this order.
     */
    public final javax.inject.Provider<AccountPreferences> configProvider;

    public final javax.inject.Provider<CoroutineDispatcher> dispatcherProvider;

    public BookingListScreen_Factory(javax.inject.Provider<ApiService> routerProvider,
                                        javax.inject.Provider<ChatRepository> viewStateProvider,
                                        javax.inject.Provider<BookingRepository> interactorProvider,
                                        javax.inject.Provider<StringResolver> repositoryProvider,
                                        javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
                                        javax.inject.Provider<AccountPreferences> configProvider,
                                        javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
        this.routerProvider = routerProvider;
        this.viewStateProvider = viewStateProvider;
        this.interactorProvider = interactorProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.configProvider = configProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        // Each provider is asked once per get() call, in the same order as the screen's
        // constructor parameters; the seven types are distinct, so a swapped argument would not
        // compile.
        ApiService routerProvider = this.routerProvider.get();
        ChatRepository viewStateProvider = this.viewStateProvider.get();
        BookingRepository interactorProvider = this.interactorProvider.get();
        StringResolver repositoryProvider = this.repositoryProvider.get();
        AnalyticsManager analyticsManagerProvider = this.analyticsManagerProvider.get();
        AccountPreferences configProvider = this.configProvider.get();
        CoroutineDispatcher dispatcherProvider = this.dispatcherProvider.get();
        // Nothing is cached here, so two calls give two screens.
        return new BookingListScreen(routerProvider, viewStateProvider, interactorProvider, repositoryProvider, analyticsManagerProvider, configProvider, dispatcherProvider);
    }
}
