/*
 * Turns the house, the account, the notifications and the member's preferences into one ordered
 * list of menu rows, published in boardItems. The constructor attaches forever-observers to the
 * venue provider's venue and to the shared notification feed, and onCleared detaches the same two
 * observers. load first waits for the house preferences when the provider has no house yet, then
 * starts the loading coroutine. Each notification update stores the list and rebuilds the rows,
 * but only while venueLiveData holds a venue and account is set.
 */
package app.notification.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Account;
import com.weldalor.seven.network.core.models.Venue;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

import app.account.di.AccountInteractor;
import app.analytics.AnalyticsManager;
import app.base2.BaseViewModel;
import app.booking.list.BookingRepository;
import app.booking.list.ChatRepository;
import app.channel.storage.ChannelRepository;
import app.channel.storage.KeyValueStore;
import app.deeplink.EventRepository;
import app.extensions.VenueEventExtensionsKt;
import app.guests.GuestListFormItemFactory;
import app.membership.AccountPreferences;
import app.network.error.State;
import app.notification.menu.model.MembershipCardItem;
import app.notification.menu.model.NotificationItem;
import app.notification.menu.model.SingletonItem;
import app.notification.menu.model.UpcomingBookingsContainerItem;
import app.notification.menu.model.VenueItem;
import app.onboarding.regions.HouseManager;
import app.preferences.housepreferences.HousePreferencesRepository;
import app.preferences.housepreferences.ReadOnlyVenueList;
import app.storage.VenueProvider;
import app.ui.util.RequestMapper;
import app.ui.util.StringResolver;
import app.util.DateFormatter;

import d0.p.h0_2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

/**
 * The menu behind the main screen's content sheet (its rows in boardItems): the notifications,
 * the member's house with its hours, the upcoming bookings, the membership card and the invite
 * guests banner. load reads them (LoadPridaRioCoroutine); the notifications follow the shared
 * NotificationViewModel and the house the venue provider.
 */
public final class PridaRioViewModel extends BaseViewModel {
    public final ChatRepository chatRepository;
    public final BookingRepository bookingMapper;
    public final RequestMapper venueStateHandler;
    public final StringResolver strings;
    public final AccountInteractor accountInteractor;
    public final HousePreferencesRepository housePreferencesRepository;
    public final VenueProvider.VenueProviderImpl venueProvider;
    public final NotificationViewModel notificationViewModel;

    /**
     * onNotifications builds rows only while this holds a venue, so rows stay unbuilt until a
     * venue arrives here.
     */
    public final h0_2<Venue> venueLiveData = new h0_2<>();
    /** The menu's rows. */
    public final h0_2<List<Object>> boardItems = new h0_2<>();
    /** The notifications the menu shows on top. */
    private final h0_2<List<NotificationItem>> notifications = new h0_2<>();
    /** The member's preferences, for the card's picture and staff style. */
    public final h0_2<AccountPreferences> preferencesLiveData;

    /**
     * These three are public and mutable, and buildItems reads them when it runs: a row for
     * bookings appears only if upcomingBookings was set before the rebuild.
     */
    public UpcomingBookingsContainerItem upcomingBookings;
    public ReadOnlyVenueList venues;
    public Account account;

    /**
     * Both observers are kept in fields so that onCleared can remove the exact instances. A fresh
     * this::onNotifications would be a different object, and removeObserver would not match it.
     */
    private final PridaRioVenueObserver venueObserver = new PridaRioVenueObserver(this);
    private final Observer<List<NotificationItem>> notificationsObserver = this::onNotifications;

    public PridaRioViewModel(HouseManager houseManager, ChatRepository chatRepository, BookingRepository bookingMapper,
            RequestMapper venueStateHandler, StringResolver strings, AccountInteractor accountInteractor,
            AccountPreferences accountPreferences, GuestListFormItemFactory guestListFormItemFactory,
            HousePreferencesRepository housePreferencesRepository, VenueProvider venueProvider, KeyValueStore keyValueStore,
            ChannelRepository channelRepository, AnalyticsManager analyticsManager, EventRepository eventRepository,
            CoroutineDispatcher dispatcher, NotificationViewModel notificationViewModel) {
        super(analyticsManager, dispatcher);
        this.chatRepository = chatRepository;
        this.bookingMapper = bookingMapper;
        this.venueStateHandler = venueStateHandler;
        this.strings = strings;
        this.accountInteractor = accountInteractor;
        this.housePreferencesRepository = housePreferencesRepository;
        // The cast needs the concrete VenueProviderImpl; any other VenueProvider fails with
        // ClassCastException when the view model is built.
        this.venueProvider = (VenueProvider.VenueProviderImpl) venueProvider;
        this.notificationViewModel = notificationViewModel;
        this.preferencesLiveData = new h0_2<>(accountPreferences);
        // observeForever is not bound to a lifecycle, so both observers stay attached until
        // onCleared removes them.
        venueProvider.getVenueLiveData().observeForever(venueObserver);
        notificationViewModel.getNotifications().observeForever(notificationsObserver);
    }

    public h0_2<List<NotificationItem>> getBookings() {
        return notifications;
    }

    /**
     * Reads the bookings, the house, the house preferences and the account, then the rows. While
     * no house is known the member's houses are loaded first: they give the venue provider its
     * house, which reaches venueLiveData (posted) before the rows are read.
     */
    public void load() {
        // With no house known yet, the rows cannot be built, so the house preferences are loaded
        // first.
        if (venueProvider.getVenueLiveData().d() == null) {
            // The loaded value is ignored and only triggers launchLoad on the main thread. A
            // failure goes to the Throwable overload of handleError, not the State one below,
            // because the error consumer receives a Throwable.
            disposables.add(housePreferencesRepository.loadHousePreferences().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loaded -> launchLoad(), this::handleError));
        } else {
            launchLoad();
        }
    }

    /**
     * CoroutineStart.DEFAULT schedules the coroutine at once, and viewModelScope cancels it when
     * the view model is cleared.
     */
    private void launchLoad() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), coroutineContext, CoroutineStart.DEFAULT,
                new LoadPridaRioCoroutine(this, null));
    }

    /** A step of the load that failed: the menu keeps the rows it has. */
    public void handleError(State state) {
        // The state's text is kept in the message, so a failed state reads as "Menu not loaded: "
        // followed by that state.
        handleError(new IllegalStateException("Menu not loaded: " + state));
    }

    /**
     * The list is stored before the check, so getBookings observers get it even when no rows can
     * be built yet.
     */
    private void onNotifications(List<NotificationItem> list) {
        notifications.setValue(list);
        Venue venue = venueLiveData.d();
        if (venue != null && account != null) {
            boardItems.setValue(buildItems(venue, account, venues, list, preferencesLiveData.d()));
        }
    }

    /**
     * Row order is notifications first, then the house, the upcoming bookings if set, the
     * membership card if the account has an id, and SingletonItem always last. For example, two
     * notifications, no bookings and an account with an id give five rows.
     */
    public List<Object> buildItems(Venue venue, Account account, ReadOnlyVenueList venues, List<NotificationItem> notifications,
            AccountPreferences preferences) {
        List<Object> items = new ArrayList<>();
        if (notifications != null) {
            items.addAll(notifications);
        }
        // The third argument, null here, is left to its default, as the mask 4 marks.
        boolean open = DateFormatter.isOpen$default(DateFormatter.INSTANCE, venue.getOperatingHours(), venue.getTimeZone(), null, 4);
        // Each operating-hours line is formatted with the placeholder string, and the lines are
        // joined one per line.
        String hours = TextUtils.join("\n", VenueEventExtensionsKt.getOperatingHoursLines(venue,
                strings.getString(R.string.opening_hours_day_with_times_placeholder)));
        // A house with no name shows an empty title; the status line picks the open-now or
        // closed-now text from the check above.
        items.add(new VenueItem(venue.getName() == null ? "" : venue.getName(),
                strings.getString(open ? R.string.home_menu_open_now : R.string.home_menu_closed_now), hours,
                strings.getString(R.string.perks_show_card_cta)));
        if (upcomingBookings != null) {
            items.add(upcomingBookings);
        }
        // The card needs an account id. Here preferences must be non-null, because its image URL
        // and staff flag are read unguarded.
        if (account != null && account.getId() != null) {
            String firstName = OnboardingHousePreferencesViewController.DefaultImpls.getFirstName(account);
            String lastName = OnboardingHousePreferencesViewController.DefaultImpls.getLastName(account);
            items.add(new MembershipCardItem(OnboardingHousePreferencesViewController.DefaultImpls.getSubscriptionType(account),
                    OnboardingHousePreferencesViewController.DefaultImpls.getBadgeRes(account),
                    ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim(), account.getId(),
                    preferences.getProfileImageUrl(), account.getLoyaltyId(), preferences.isStaff()));
        }
        // SingletonItem is added on every build, so the list always has at least the house row and
        // this one.
        items.add(SingletonItem.INSTANCE);
        return items;
    }

    @Override
    public void onCleared() {
        // The observers are removed before super.onCleared so no notification or venue callback
        // reaches a cleared view model.
        venueProvider.getVenueLiveData().removeObserver(venueObserver);
        notificationViewModel.getNotifications().removeObserver(notificationsObserver);
        super.onCleared();
    }
}
