/*
 * Registers, with the app component, how each events screen is filled in when injected, and points
 * a few of the component's shared providers and static screen hooks at this area's objects. The
 * register method runs once per component and mostly stores lambdas. Presenters, view models and
 * their clients are built only when a screen calls the factory it was given, so each call resolves
 * its providers at that moment. Writes to the component's provider fields and to static fields of
 * other screens are shared state that later readers see.
 */
package app.events.di;

import account.preference.MenuInjectors;

import app.book.digital.DigitalEventsDataSourceFactoryProvider;
import app.book.digital.DigitalEventsViewModel;
import app.book.digital.EventsViewModelProvider;
import app.booking.events.EventsViewModel;
import app.booking.events.EventsViewModel_Factory;
import app.client.main.book.chat.ChatOptionsProvider;
import app.core.request.CoreRequestGateway;
import app.di.providers.ZipRequestsUtilProvider;
import app.event.model.EventStateResolver;
import app.events.ExploreFactory;
import app.events.presenter.HousePreferencesPresenter;
import app.events.presenter.HousePreferencesPresenter_Factory;
import app.filter.sheet.date.DatePickerFragment;
import app.filter.sheet.location.LocationsFragment;
import app.filter.sheet.select.CategoriesFragment;
import app.di.component.AppComponentImpl;
import app.di.network.CoreRepository;
import app.event.payment.BookingPresenter;
import app.event.payment.PaymentConfirmationPresenter;
import app.eventdetails.AnalyticsTracker;
import app.eventdetails.EventDetailsPresenter;
import app.events.booking.InductionScheduleFragment;
import app.events.booking.ScheduleController;
import app.eventdetails.MembershipChecker;
import app.more.synccalendar.SyncCalendarPresenter;
import app.network.vimeo.di.VimeoApiModule;
import app.network.vimeo.di.VimeoApiProvider;
import app.ui.util.RequestMapper;

import com.weldalor.seven.book.digital.DigitalEventsActivity;
import com.weldalor.seven.book.digital.DigitalEventsFragment;
import com.weldalor.seven.book.eventdetails.EventDetailsActivity;
import com.weldalor.seven.book.explore.ExploreFragment;
import com.weldalor.seven.book.filter.BookFilterActivity;
import com.weldalor.seven.book.eventdetails.bookingsuccess.BookingSuccessActivity;
import com.weldalor.seven.book.eventdetails.eventstatus.EventStatusActivity;
import com.weldalor.seven.book.eventdetails.payment.PaymentConfirmationActivity;
import com.weldalor.seven.main.MainActivity;
import com.weldalor.seven.memberonboarding.induction.booking.InductionBookingActivity;
import com.weldalor.seven.more.synccalendar.SyncCalendarActivity;

import javax.inject.Provider;

/**
 * The events area's screens in the app's object graph: the explore tab (its list view model, the
 * shared events filter and the filter screen with its sheets); event details get their presenter, made
 * for the event the screen opens, over the core and video clients; payment confirmation its
 * presenter over the member's cards; booking success and event status their analytics; calendar
 * sync its presenter; the on-demand events list its view model; the induction schedule its
 * presenter.
 */
public final class EventsInjectors implements AppComponentImpl.Registrar {

    @Override
    public void register(AppComponentImpl c) {
        // Kept as a provider rather than resolved here, so each factory below asks for the core
        // repository only when a presenter is built.
        Provider<CoreRepository> core = c.coreRepositoryProvider;
        // One provider object, made once per register call, is captured by every event details
        // factory, so all event details presenters read the video client through it.
        Provider<VimeoApiModule> vimeo = AppComponentImpl.single(AppComponentImpl.cast(new VimeoApiProvider(new app.network.vimeo.di.NetworkModule(),
                c.hostnameProvider, c.moshiProvider, c.clientBuilderProvider, c.idlingResourceProvider)));

        c.injector(EventDetailsActivity.class, activity -> {
            // The analytics manager is read when the activity is injected, not when register runs.
            activity.analyticsManager = c.analyticsManager();
            // Each call makes a new presenter for the given event id. The membership lambdas call
            // the user manager every time they run, so they read the member's current status
            // rather than the status when the presenter was made.
            activity.presenterFactory = eventId -> new EventDetailsPresenter(eventId, core.get(), vimeo.get(),
                    new MembershipChecker(() -> c.userManager().getMembershipStatus(), () -> c.userManager().getGymMembership()),
                    MenuInjectors.houseManagerProvider.get(), c.analyticsManager());
        });
        c.injector(PaymentConfirmationActivity.class, activity -> {
            activity.analyticsManager = c.analyticsManager();
            // Each call builds one gateway and hands the same instance to both the confirmation
            // presenter and the booking presenter inside it.
            activity.presenterFactory = () -> {
                CoreRequestGateway gateway = new CoreRequestGateway(core.get());
                return new PaymentConfirmationPresenter(gateway, new BookingPresenter(gateway), c.analyticsManager(), c.userManager());
            };
        });
        // These two screens need only analytics.
        c.injector(BookingSuccessActivity.class, activity -> activity.analyticsManager = c.analyticsManager());
        c.injector(EventStatusActivity.class, activity -> activity.analyticsManager = c.analyticsManager());
        // The explore tab: the events of each kind, a page at a time, narrowed by the member's
        // events filter (one per kind, shared with the filter screen).
        javax.inject.Provider<HousePreferencesPresenter> filterManager = AppComponentImpl.single(new HousePreferencesPresenter_Factory(c.userManagerProvider));
        // From here on, code that reads these component fields gets the house manager, this area's
        // filter provider and the venue repository.
        c.exchangeRepositoryProvider = MenuInjectors.houseManagerProvider;
        c.housePreferencesControllerProvider = filterManager;
        c.connectivityRepositoryProvider = MenuInjectors.venueRepoProvider;
        // The analytics provider fills two constructor slots. The options builder lambda makes a
        // fresh builder on each call, with two separate state resolvers: one inside the explore
        // factory and one passed directly.
        c.viewModel(EventsViewModel.class, new EventsViewModel_Factory(c.analyticsManagerProvider,
                AppComponentImpl.cast(new ZipRequestsUtilProvider(c.appModule, c.requestBuilderProvider)),
                c.analyticsManagerProvider,
                () -> new ChatOptionsProvider.ChatOptionsBuilder(c.requestBuilderProvider.get(), filterManager.get(), new RequestMapper(),
                        new ExploreFactory(new EventStateResolver()), new EventStateResolver()),
                MenuInjectors.venueRepoProvider));
        // The fragment takes the component's view model factory rather than a view model.
        c.injector(ExploreFragment.class, fragment -> fragment.viewModelFactory = c.viewModelFactory());
        c.injector(BookFilterActivity.class, activity -> activity.analyticsManager = c.analyticsManager());
        c.injector(LocationsFragment.class, fragment -> fragment.analyticsManager = c.analyticsManager());
        c.injector(DatePickerFragment.class, fragment -> fragment.analyticsManager = c.analyticsManager());
        c.injector(CategoriesFragment.class, fragment -> fragment.analyticsManager = c.analyticsManager());
        // A constructor reference, so each use can make a new explore fragment instead of sharing
        // one.
        MainActivity.tabFragments.put("explore_frag", ExploreFragment::new);

        // Induction booking: the schedule InductionBookingActivity shows a new member.
        InductionBookingActivity.scheduleFragment = InductionScheduleFragment::new;
        // Each presenter factory call builds a new schedule controller over its own gateway. The
        // venue repository is read at that call.
        c.injector(InductionScheduleFragment.class, fragment -> {
            fragment.analyticsManager = c.analyticsManager();
            fragment.presenterFactory = () -> new ScheduleController(new CoreRequestGateway(core.get()), MenuInjectors.venueRepoProvider.get(),
                    c.userManager(), new AnalyticsTracker(c.analyticsManager()));
        });

        // On-demand events: the paged list of streamed events.
        c.injector(DigitalEventsActivity.class, activity -> { });
        // Like the explore tab, the fragment gets only the component's view model factory.
        c.injector(DigitalEventsFragment.class, fragment -> fragment.viewModelFactory = c.viewModelFactory());
        // The list's data source factory is built over the request builder, venue repository and
        // string resolver providers, and the view model over that factory and analytics.
        c.viewModel(DigitalEventsViewModel.class, AppComponentImpl.cast(new EventsViewModelProvider(
                AppComponentImpl.cast(new DigitalEventsDataSourceFactoryProvider(c.requestBuilderProvider,
                        MenuInjectors.venueRepoProvider, c.stringResolverProvider)),
                c.analyticsManagerProvider)));
        c.injector(SyncCalendarActivity.class, activity -> {
            activity.analyticsManager = c.analyticsManager();
            // The same analytics manager fills two of the presenter's parameters.
            activity.presenterFactory = () -> new SyncCalendarPresenter(c.userManager(), c.analyticsManager(), c.analyticsManager());
        });
    }
}
