/*
 * Dependency-injection provider that builds a new BookingListPresenter on each get() call from six
 * other providers. The constructor only stores the providers; nothing is resolved until get()
 * runs, so each presenter receives whatever instances those providers return at that moment.
 */
package app.booking.list;

import app.analytics.AnalyticsManager;
import app.membership.AccountPreferences;
import app.ui.util.StringResolver;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BookingListPresenter_Factory
        implements Provider
{

    /**
     * Supplies the ChatRepository that becomes the presenter's first constructor argument; this
     * field name and the other field names do not match the types they hold.
     */
    public final javax.inject.Provider<ChatRepository> viewStateProvider;

    public final javax.inject.Provider<BookingRepository> interactorProvider;

    public final javax.inject.Provider<StringResolver> repositoryProvider;

    public final javax.inject.Provider<AccountPreferences> configProvider;

    public final javax.inject.Provider<AnalyticsManager> analyticsManagerProvider;

    public final javax.inject.Provider<CoroutineDispatcher> dispatcherProvider;

    public BookingListPresenter_Factory(javax.inject.Provider<ChatRepository> viewStateProvider,
                                                javax.inject.Provider<BookingRepository> interactorProvider,
                                                javax.inject.Provider<StringResolver> repositoryProvider,
                                                javax.inject.Provider<AccountPreferences> configProvider,
                                                javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
                                                javax.inject.Provider<CoroutineDispatcher> dispatcherProvider)
    {
        this.viewStateProvider = viewStateProvider;
        this.interactorProvider = interactorProvider;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get()
    {
        // Providers are resolved in constructor-argument order. All six types differ, so passing
        // them in the wrong order would not compile.
        ChatRepository viewStateProvider = this.viewStateProvider.get();
        BookingRepository interactorProvider = this.interactorProvider.get();
        StringResolver repositoryProvider = this.repositoryProvider.get();
        AccountPreferences configProvider = this.configProvider.get();
        AnalyticsManager analyticsManagerProvider = this.analyticsManagerProvider.get();
        CoroutineDispatcher dispatcherProvider = this.dispatcherProvider.get();
        // A new presenter is made on every call; whether its dependencies are shared depends on
        // how each provider is scoped.
        return new BookingListPresenter(viewStateProvider, interactorProvider, repositoryProvider, configProvider, analyticsManagerProvider, dispatcherProvider);
    }
}
