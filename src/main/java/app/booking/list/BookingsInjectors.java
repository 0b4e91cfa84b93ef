package app.booking.list;

import com.weldalor.seven.more.bookings.MyBookingsActivity;
import com.weldalor.seven.more.bookings.PastEventBookingDetailActivity;
import com.weldalor.seven.more.bookings.detail.EventBookingDetailsActivity;

import javax.inject.Provider;

import account.preference.MenuInjectors;
import app.core.request.CoreRequestGateway;
import app.di.component.AppComponentImpl;
import app.feature.booking.PastEventBookingViewModel;
import app.preferences.housepreferences.HousePreferencesRepository;
import app.ui.util.AndroidStringResolver;
import app.ui.util.StringResolver;

/**
 * The bookings area's screens in the app's object graph: my bookings (the member's bookings and
 * their mapping to rows), an event booking's details and a past booking's thank-you screen.
 */
public final class BookingsInjectors implements AppComponentImpl.Registrar {

    @Override
    public void register(AppComponentImpl c) {
        Provider<HousePreferencesRepository> venues = MenuInjectors.venueRepoProvider;
        Provider<CoreRequestGateway> gateway = c.coreRequestGatewayProvider;
        Provider<StringResolver> strings = () -> new AndroidStringResolver(c.context.getResources());
        c.connectivityRepositoryProvider = MenuInjectors.venueRepoProvider;

        // my bookings
        Provider<ChatRepository> bookings = () -> new ChatRepository(gateway.get(), venues.get());
        Provider<BookingRepository> mapper = () -> new BookingRepository(strings.get(), venues.get());
        c.injector(MyBookingsActivity.class, a -> a.viewModelFactory = c.viewModelFactory());
        c.viewModel(BookingListPresenter.class, cast(new BookingListPresenter_Factory(bookings, mapper, strings,
                c.userManagerProvider, c.analyticsManagerProvider, c.ioDispatcherProvider)));
        // an event booking's details, a past booking
        c.injector(EventBookingDetailsActivity.class, a -> a.analyticsManager = c.analyticsManager());
        c.injector(PastEventBookingDetailActivity.class, a -> a.viewModelFactory = c.viewModelFactory());
        c.viewModel(PastEventBookingViewModel.class, cast(new BookingListStore_Factory(venues, strings,
                c.userManagerProvider, c.analyticsManagerProvider)));
    }

    @SuppressWarnings("unchecked")
    private static <T> Provider<T> cast(Provider<?> provider) {
        return (Provider<T>) provider;
    }
}
