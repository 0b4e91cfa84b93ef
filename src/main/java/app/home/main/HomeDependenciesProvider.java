/*
 * Builds a MainViewModel from eleven injected dependency providers. Each get call asks every
 * provider for an instance and passes them all to a new view model, so no view model is cached
 * here and any sharing of dependencies depends on each provider's own scoping.
 */
package app.home.main;

import app.analytics.AnalyticsManager;
import app.channel.storage.ChannelRepository;
import app.channel.storage.KeyValueStore;
import app.channel.storage.StringSource;
import app.deeplink.EventRepository;
import app.membership.AccountPreferences;
import app.notification.viewmodel.NotificationViewModel;
import app.preferences.housepreferences.HousePreferencesRepository;
import app.storage.VenueProvider;
import app.ui.util.LocaleProvider;
import app.ui.util.StringResolver;

import javax.inject.Provider;

public final class HomeDependenciesProvider implements Provider {
    public final Provider<AccountPreferences> accountPreferencesProvider;
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    /**
     * Supplies the ChannelRepository, the eighth argument of the view model constructor.
     */
    public final Provider<ChannelRepository> bookingProvider;
    public final Provider<EventRepository> eventRepositoryProvider;
    public final Provider<HousePreferencesRepository> housePreferencesRepositoryProvider;
    public final Provider<KeyValueStore> keyValueStoreProvider;
    public final Provider<LocaleProvider> localeProvider;
    public final Provider<NotificationViewModel> notificationViewModelProvider;
    public final Provider<StringSource> stringSourceProvider;
    public final Provider<StringResolver> stringResolverProvider;
    public final Provider<VenueProvider> venueProvider;

    /**
     * Parameter order matches the argument order used in get, not the alphabetical field order;
     * each provider has a distinct type, so a mismatch against the MainViewModel constructor fails
     * to compile.
     */
    public HomeDependenciesProvider(Provider<StringResolver> stringResolverProvider, Provider<HousePreferencesRepository> housePreferencesRepositoryProvider, Provider<AccountPreferences> accountPreferencesProvider, Provider<LocaleProvider> localeProvider, Provider<VenueProvider> venueProvider, Provider<StringSource> stringSourceProvider, Provider<KeyValueStore> keyValueStoreProvider, Provider<ChannelRepository> bookingProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<NotificationViewModel> notificationViewModelProvider, Provider<EventRepository> eventRepositoryProvider) {
        this.stringResolverProvider = stringResolverProvider;
        this.housePreferencesRepositoryProvider = housePreferencesRepositoryProvider;
        this.accountPreferencesProvider = accountPreferencesProvider;
        this.localeProvider = localeProvider;
        this.venueProvider = venueProvider;
        this.stringSourceProvider = stringSourceProvider;
        this.keyValueStoreProvider = keyValueStoreProvider;
        this.bookingProvider = bookingProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.notificationViewModelProvider = notificationViewModelProvider;
        this.eventRepositoryProvider = eventRepositoryProvider;
    }

    @Override
    public Object get() {
        // Providers are resolved in constructor order on each call; a provider that throws aborts
        // construction and no view model is returned.
        return new MainViewModel(this.stringResolverProvider.get(), this.housePreferencesRepositoryProvider.get(), this.accountPreferencesProvider.get(), this.localeProvider.get(), this.venueProvider.get(), this.stringSourceProvider.get(), this.keyValueStoreProvider.get(), this.bookingProvider.get(), this.analyticsManagerProvider.get(), this.notificationViewModelProvider.get(), this.eventRepositoryProvider.get());
    }
}
