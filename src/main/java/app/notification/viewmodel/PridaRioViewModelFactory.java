/*
 * Dependency-injection provider for PridaRioViewModel: it holds sixteen providers, one per
 * constructor argument, and calls none of them until get. get then asks each provider for a value
 * in field order and passes the values by position into a new view model. The factory keeps no
 * state beyond the provider references set once in its constructor.
 */
package app.notification.viewmodel;

import app.account.di.AccountInteractor;
import app.analytics.AnalyticsManager;
import app.booking.list.BookingRepository;
import app.booking.list.ChatRepository;
import app.channel.storage.ChannelRepository;
import app.channel.storage.KeyValueStore;
import app.deeplink.EventRepository;
import app.guests.GuestListFormItemFactory;
import app.membership.AccountPreferences;
import app.onboarding.regions.HouseManager;
import app.preferences.housepreferences.HousePreferencesRepository;
import app.storage.VenueProvider;
import app.ui.util.RequestMapper;
import app.ui.util.StringResolver;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Each get call resolves every provider again and builds a new PridaRioViewModel, so whatever
 * scoping those providers apply carries through.
 */
public final class PridaRioViewModelFactory implements Provider {

    /**
     * Each field holds a Provider rather than a value, so building the factory resolves no
     * dependency; a null provider fails only when get reaches it.
     */
    public final Provider<HouseManager> dataStore;
    public final Provider<ChatRepository> permissions;
    public final Provider<BookingRepository> bookingMapper;
    public final Provider<RequestMapper> venueRepository;
    public final Provider<StringResolver> accountRepository;
    public final Provider<AccountInteractor> dateFormatter;
    public final Provider<AccountPreferences> offersRepository;
    public final Provider<GuestListFormItemFactory> preferencesStore;
    public final Provider<HousePreferencesRepository> tableMapper;
    public final Provider<VenueProvider> eventRepository;
    public final Provider<KeyValueStore> analytics;
    public final Provider<ChannelRepository> navigator;
    public final Provider<AnalyticsManager> logger;
    public final Provider<EventRepository> featureFlags;
    /**
     * The CoroutineDispatcher handed to the view model comes from here, asked for once per get.
     */
    public final Provider<CoroutineDispatcher> dispatcher;
    /**
     * The new PridaRioViewModel receives a NotificationViewModel from this provider as its last
     * argument.
     */
    public final Provider<NotificationViewModel> notificationViewModel;

    /**
     * Arguments reach PridaRioViewModel by position only. The order of these sixteen providers
     * must follow that constructor's parameter order exactly; go by each Provider's type, not the
     * field name, when matching slots. Adding, removing or reordering a dependency means changing
     * the fields, this constructor and the list in get together, or values shift into the wrong
     * parameters.
     */
    public PridaRioViewModelFactory(
            Provider<HouseManager> dataStore,
            Provider<ChatRepository> permissions,
            Provider<BookingRepository> bookingMapper,
            Provider<RequestMapper> venueRepository,
            Provider<StringResolver> accountRepository,
            Provider<AccountInteractor> dateFormatter,
            Provider<AccountPreferences> offersRepository,
            Provider<GuestListFormItemFactory> preferencesStore,
            Provider<HousePreferencesRepository> tableMapper,
            Provider<VenueProvider> eventRepository,
            Provider<KeyValueStore> analytics,
            Provider<ChannelRepository> navigator,
            Provider<AnalyticsManager> logger,
            Provider<EventRepository> featureFlags,
            Provider<CoroutineDispatcher> dispatcher,
            Provider<NotificationViewModel> notificationViewModel) {
        // Fields are assigned without null checks, and the constructor never calls a provider.
        this.dataStore = dataStore;
        this.permissions = permissions;
        this.bookingMapper = bookingMapper;
        this.venueRepository = venueRepository;
        this.accountRepository = accountRepository;
        this.dateFormatter = dateFormatter;
        this.offersRepository = offersRepository;
        this.preferencesStore = preferencesStore;
        this.tableMapper = tableMapper;
        this.eventRepository = eventRepository;
        this.analytics = analytics;
        this.navigator = navigator;
        this.logger = logger;
        this.featureFlags = featureFlags;
        this.dispatcher = dispatcher;
        this.notificationViewModel = notificationViewModel;
    }

    @Override
    public Object get() {
        // Java evaluates arguments left to right, so the providers are asked in the listed order;
        // an exception from one stops the rest and no view model is built.
        return new PridaRioViewModel(
                this.dataStore.get(),
                this.permissions.get(),
                this.bookingMapper.get(),
                this.venueRepository.get(),
                this.accountRepository.get(),
                this.dateFormatter.get(),
                this.offersRepository.get(),
                this.preferencesStore.get(),
                this.tableMapper.get(),
                this.eventRepository.get(),
                this.analytics.get(),
                this.navigator.get(),
                this.logger.get(),
                this.featureFlags.get(),
                this.dispatcher.get(),
                this.notificationViewModel.get()
        );
    }
}
