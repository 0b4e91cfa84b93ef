/*
 * Registers, on the app component, how the bookings, payment-method and guest-list screens get
 * their dependencies. register reads a few providers from the component and from MenuInjectors and
 * builds local providers from them: repositories, a row mapper, an encryptor and a form item
 * factory. It hands these to per-activity injectors, which set fields on each activity, and to
 * view-model factories keyed by class. It also puts two fragment constructors into
 * MainActivity.tabFragments under the tag constants. The component's provider fields must be set
 * before register runs, because their values are captured here.
 */
package app.booking.list;

import com.weldalor.seven.more.bookings.MyBookingsActivity;
import com.weldalor.seven.more.bookings.PastEventBookingDetailActivity;
import com.weldalor.seven.more.bookings.detail.EventBookingDetailsActivity;
import com.weldalor.seven.guests.GuestListDetailsActivity;
import com.weldalor.seven.main.MainActivity;
import com.weldalor.seven.guests.NewGuestListActivity;
import com.weldalor.seven.guests.list.GuestListIndexActivity;
import com.weldalor.seven.more.payment.AddPaymentActivity;
import com.weldalor.seven.more.payment.MorePaymentActivity;
import com.weldalor.seven.more.payment.threeds.AddPayment3dsActivity;

import javax.inject.Provider;

import account.preference.MenuInjectors;
import app.book.webview.BrowseFragment;
import app.book.webview2.ElectricCinemaFragment;
import app.core.request.CoreRequestGateway;
import app.crypto.pgp.Encryptor;
import app.di.providers.ConfigFactory;
import app.di.component.AppComponentImpl;
import app.feature.booking.PastEventBookingViewModel;
import app.guests.GuestListDetailsViewModel;
import app.guests.GuestListFormItemFactory;
import app.guests.GuestListFormItemFactoryProvider;
import app.guests.GuestListFormViewModel;
import app.guests.GuestListRepository;
import app.guests.GuestListRepositoryImpl;
import app.guests.LocationPickerViewModel;
import app.guests.LocationPickerViewModelFactory;
import app.guests.list.GuestListIndexViewModel;
import app.guests.list.GuestListViewModelFactory;
import app.payment.form.PaymentFormPresenter;
import app.payment.form.PaymentMethodsPresenter;
import app.preferences.housepreferences.HousePreferencesRepository;
import app.ui.util.StringResolver;

/**
 * The bookings area's screens in the app's object graph: my bookings (the member's bookings and
 * their mapping to rows), an event booking's details and a past booking's thank-you screen; the
 * payment methods, adding a card (encrypted with the card form's key) and its 3-D Secure page;
 * the guest lists: index, a new list (with the house picker) and a list's details; the promotion
 * pages (bedrooms, cinema) the main screen shows by tag.
 */
public final class BookingsInjectors implements AppComponentImpl.Registrar {

    @Override
    public void register(AppComponentImpl c) {
        // These three locals hold the provider objects as they are when register runs, so a later
        // reassignment of the component's or MenuInjectors' fields does not reach the lambdas
        // below.
        Provider<HousePreferencesRepository> venues = MenuInjectors.venueRepoProvider;
        Provider<CoreRequestGateway> gateway = c.coreRequestGatewayProvider;
        Provider<StringResolver> strings = c.stringResolverProvider;
        c.connectivityRepositoryProvider = MenuInjectors.venueRepoProvider;

        // my bookings
        Provider<ChatRepository> bookings = () -> new ChatRepository(gateway.get(), venues.get());
        // Each get() of these lambda providers builds a new object, so every view model gets its
        // own repository and mapper, each built over what venues.get() returns at that moment.
        Provider<BookingRepository> mapper = () -> new BookingRepository(strings.get(), venues.get());
        // The activity gets only the shared view-model factory; the view model itself comes from
        // the entry registered next under its class.
        c.injector(MyBookingsActivity.class, a -> a.viewModelFactory = c.viewModelFactory());
        c.viewModel(BookingListPresenter.class, cast(new BookingListPresenter_Factory(bookings, mapper, strings,
                c.userManagerProvider, c.analyticsManagerProvider, c.ioDispatcherProvider)));
        // an event booking's details, a past booking
        c.injector(EventBookingDetailsActivity.class, a -> a.analyticsManager = c.analyticsManager());
        c.injector(PastEventBookingDetailActivity.class, a -> a.viewModelFactory = c.viewModelFactory());
        // The past booking's view model is registered with BookingListStore_Factory, which is
        // built from the venues, strings, user and analytics providers; cast makes its provider
        // type fit.
        c.viewModel(PastEventBookingViewModel.class, cast(new BookingListStore_Factory(venues, strings,
                c.userManagerProvider, c.analyticsManagerProvider)));
        // payment methods
        Provider<Encryptor> encryptor = cast(new ConfigFactory(c.appModule));
        // The presenter factory is a lambda, so each presenter the activity makes gets a gateway
        // and managers fetched at that moment.
        c.injector(MorePaymentActivity.class, a -> {
            a.analyticsManager = c.analyticsManager();
            a.presenterFactory = () -> new PaymentMethodsPresenter(gateway.get(), c.analyticsManager(), c.userManager());
        });
        // Adding a card also takes an encryptor from the ConfigFactory provider made above, with
        // one encryptor.get() per presenter.
        c.injector(AddPaymentActivity.class, a -> {
            a.analyticsManager = c.analyticsManager();
            a.presenterFactory = () -> new PaymentFormPresenter(gateway.get(), encryptor.get(), c.analyticsManager());
        });
        c.injector(AddPayment3dsActivity.class, a -> { });
        // guest lists
        Provider<GuestListRepository> guestLists = () -> new GuestListRepositoryImpl(gateway.get());
        // This one form item factory provider, built on the feature flags, feeds both the new-list
        // form and the list details below.
        Provider<GuestListFormItemFactory> houseItems = cast(new GuestListFormItemFactoryProvider(c.featureFlagsProvider));
        c.injector(GuestListIndexActivity.class, a -> a.viewModelFactory = c.viewModelFactory());
        c.viewModel(GuestListIndexViewModel.class, cast(new GuestListViewModelFactory(c.analyticsManagerProvider, guestLists,
                venues, c.userManagerProvider, c.ioDispatcherProvider)));
        c.injector(NewGuestListActivity.class, a -> a.viewModelFactory = c.viewModelFactory());
        // Unlike the house picker below, this lambda reads MenuInjectors.houseManagerProvider each
        // time a view model is made, so a later change to that field reaches new view models.
        c.viewModel(GuestListFormViewModel.class, () -> new GuestListFormViewModel(guestLists.get(),
                MenuInjectors.houseManagerProvider.get(), houseItems.get(), c.analyticsManager(), c.ioDispatcherProvider.get()));
        // The picker's factory receives the MenuInjectors providers as they are at register time.
        c.viewModel(LocationPickerViewModel.class, new LocationPickerViewModelFactory(c.analyticsManagerProvider,
                MenuInjectors.houseManagerProvider, MenuInjectors.venueRepoProvider));
        c.injector(GuestListDetailsActivity.class, a -> a.viewModelFactory = c.viewModelFactory());
        c.viewModel(GuestListDetailsViewModel.class, () -> new GuestListDetailsViewModel(guestLists.get(), gateway.get(),
                houseItems.get(), c.userManager(), c.analyticsManager(), c.ioDispatcherProvider.get()));
        // promotion pages, shown in the main screen's placeholder by tag
        MainActivity.tabFragments.put(BOOK_BEDROOM_TAG, BrowseFragment::new);
        // tabFragments gets a constructor reference under each tag, so each lookup by
        // BOOK_BEDROOM_TAG or ELECTRIC_CINEMA_TAG can build a new fragment.
        MainActivity.tabFragments.put(ELECTRIC_CINEMA_TAG, ElectricCinemaFragment::new);
    }

    /**
     * These are the keys into MainActivity.tabFragments, and a caller must use these exact strings
     * to get the fragments registered above.
     */
    public static final String BOOK_BEDROOM_TAG = "book_bedroom_frag";
    public static final String ELECTRIC_CINEMA_TAG = "electric_cinema_frag";

    /**
     * This cast is unchecked. It lets the loosely typed generated factories and ConfigFactory
     * stand where a Provider of the wanted type is expected. If T does not match what get() really
     * returns, the ClassCastException appears only where the value is used.
     */
    @SuppressWarnings("unchecked")
    private static <T> Provider<T> cast(Provider<?> provider) {
        return (Provider<T>) provider;
    }
}
