/*
 * Registers the table booking screens with the AppComponentImpl given to register. Each screen
 * gets an injector that sets its viewModelFactory, and each view model class gets a provider built
 * from the component's api service, analytics and other providers. All but one screen take
 * c.viewModelFactory(). The booked-table screen gets an inline factory that builds its view model
 * from the booking id and notification flag in that activity's intent. Every view model receives
 * the main dispatcher.
 */
package app.book.table;

import app.di.providers.ResourceLocaleProvider;
import static app.di.component.AppComponentImpl.cast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import account.preference.MenuInjectors;
import app.book.table.completebooking.CompleteBookingPresenterFactory;
import app.book.table.completebooking.TableCompleteBookingViewModel;
import app.book.table.confirmed.TableConfirmedPresenter;
import app.book.table.confirmed.TableConfirmedPresenterFactory;
import app.book.table.restaurant.BookATableViewModel;
import app.book.table.restaurant.BookATableViewModelProvider;
import app.book.table.restaurant.TableAvailabilityFragment;
import app.book.table.timeslots.ui.TableTimeSlotsViewModel;
import app.book.table.timeslots.ui.TableTimeSlotsViewModelFactory;
import app.booking.table.booked.ViewModelDependencies;
import app.booking.table.booked.ViewModelFactory;
import app.booking.table.lock.BookingViewModel;
import app.booking.table.lock.BookingViewModelFactory;
import app.di.component.AppComponentImpl;
import app.ui.util.StringResolver;

import com.weldalor.seven.book.table.booked.BookedTableDetailsActivity;
import com.weldalor.seven.book.table.completebooking.TableCompleteBookingActivity;
import com.weldalor.seven.book.table.tableconfirmed.TableConfirmedActivity;
import com.weldalor.seven.book.table.timeslots.TableTimeSlotsActivity;
import com.weldalor.seven.book.table.update.UpdateTableBookingActivity;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The table booking screens in the app's object graph: the search, time slots, completing and
 * confirming a booking over the core client (coroutines); a booked table, its view model made for
 * the booking the screen opens; changing it. Their view models run on the main thread (the
 * client switches to its own).
 */
public final class TablesInjectors implements AppComponentImpl.Registrar {

    @Override
    public void register(AppComponentImpl c) {
        // The method reference calls Dispatchers.getMain each time the provider is asked, not once
        // when register runs.
        javax.inject.Provider<CoroutineDispatcher> main = Dispatchers::getMain;
        javax.inject.Provider<StringResolver> strings = c.stringResolverProvider;

        c.injector(TableAvailabilityFragment.class, f -> f.viewModelFactory = c.viewModelFactory());
        // The house manager is reached through a lambda, so MenuInjectors.houseManagerProvider is
        // read only when this view model is made, not at registration.
        c.viewModel(BookATableViewModel.class, cast(new BookATableViewModelProvider(c.analyticsManagerProvider,
                () -> MenuInjectors.houseManagerProvider.get(), main, c.sohoApiServiceProvider, strings)));
        c.injector(TableTimeSlotsActivity.class, a -> a.viewModelFactory = c.viewModelFactory());
        c.viewModel(TableTimeSlotsViewModel.class, cast(new TableTimeSlotsViewModelFactory(c.sohoApiServiceProvider,
                c.analyticsManagerProvider, main)));
        c.injector(TableCompleteBookingActivity.class, a -> a.viewModelFactory = c.viewModelFactory());
        // Unlike the providers around it, this ResourceLocaleProvider over the app module and the
        // context provider is created once, here at registration.
        c.viewModel(TableCompleteBookingViewModel.class, cast(new CompleteBookingPresenterFactory(c.sohoApiServiceProvider,
                cast(new ResourceLocaleProvider(c.appModule, c.contextProvider)), c.userManagerProvider, c.analyticsManagerProvider, main)));
        c.injector(TableConfirmedActivity.class, a -> a.viewModelFactory = c.viewModelFactory());
        c.viewModel(TableConfirmedPresenter.class, cast(new TableConfirmedPresenterFactory(c.analyticsManagerProvider, main)));

        // One ViewModelFactory is built at registration and shared by every
        // BookedTableDetailsActivity injection; only the arguments of its create call differ. The
        // venue repository is read lazily, as the house manager is above.
        ViewModelFactory booked = new ViewModelFactory(new ViewModelDependencies(c.sohoApiServiceProvider, strings,
                () -> MenuInjectors.venueRepoProvider.get(), c.analyticsManagerProvider, main));
        // The anonymous factory captures the activity, so it uses the intent that activity holds
        // when a view model is first requested, not the intent at injection.
        c.injector(BookedTableDetailsActivity.class, a -> a.viewModelFactory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // modelClass is ignored: whatever class is requested, the booked-table view model
                // is returned and cast to T. A missing EXTRA_BOOKING_ID passes null, and a missing
                // EXTRA_FROM_NOTIFICATION counts as false.
                return (T) booked.create(a.getIntent().getStringExtra(BookedTableDetailsActivity.EXTRA_BOOKING_ID),
                        a.getIntent().getBooleanExtra(BookedTableDetailsActivity.EXTRA_FROM_NOTIFICATION, false));
            }
        });
        // Changing a booking uses the lock package's BookingViewModel, registered next with only
        // the api service, analytics and the main dispatcher.
        c.injector(UpdateTableBookingActivity.class, a -> a.viewModelFactory = c.viewModelFactory());
        c.viewModel(BookingViewModel.class, cast(new BookingViewModelFactory(c.sohoApiServiceProvider, c.analyticsManagerProvider, main)));
    }
}
