package app.eventdetails;

import android.app.Activity;

import app.analytics.AnalyticsManager;
import app.base.ApplyFiltersAction;
import app.base.BasePresenter;
import app.base.error.ErrorHandlingPresenter;
import app.core.request.CoreRequestGateway;
import app.core.result.Result;
import app.di.network.CoreRepository;
import app.event.model.BookingKind;
import app.event.model.BookingPhase;
import app.book.success.BookingSuccessItem;
import app.event.model.BookingState;
import app.event.model.BookingState2;
import app.event.model.EventStateResolver;
import app.event.model.EventType;
import app.network.api.request.CreateNotificationSubscription;
import app.network.api.request.DeleteBookingRequest;
import app.network.api.request.DeleteNotificationSubscriptionRequest;
import app.network.api.request.GetEvent;
import app.network.api.request.GetVenues;
import app.network.vimeo.di.VimeoApiModule;
import app.onboarding.regions.HouseManager;
import app.preferences.housepreferences.ReadOnlyVenueList;
import app.presenter.loading.LoadingPresenter;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.book.eventdetails.payment.PaymentConfirmationActivity;
import com.weldalor.seven.network.core.models.Event;
import com.weldalor.seven.network.core.models.EventBooking;
import com.weldalor.seven.network.core.models.NotificationSubscription;
import com.weldalor.seven.network.core.models.Venue;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.SingleTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The event details screen's presenter (also reached as EventDetailsViewModel): loads the event
 * with its venue, booking and categories, maps them to the detail rows, and books, confirms,
 * cancels and sets reminders for the member.
 */
public final class EventDetailsPresenter extends BasePresenter<EventDetailsView>
        implements LoadingPresenter<EventDetailsView>, ErrorHandlingPresenter<EventDetailsView> {

    /** Case numbers of the booking phases and event types the presenter's rules switch on. */
    public static final class WhenMappings {
        /** 1: the phase shows the member's reminder (open for booking). */
        public static final int[] $SwitchMap$app$event$model$BookingPhase = new int[BookingPhase.values().length];
        /** 1: member events (cancelling a ticketless one is tracked). */
        public static final int[] $SwitchMap$e$b$a$d$a$o = new int[EventType.values().length];

        static {
            $SwitchMap$app$event$model$BookingPhase[BookingPhase.OPEN_FOR_BOOKING.ordinal()] = 1;
            $SwitchMap$e$b$a$d$a$o[EventType.MEMBER_EVENT.ordinal()] = 1;
        }
    }

    /** The request code the payment confirmation screen answers with. */
    public static final int PAYMENT_REQUEST = 10001;

    public final String eventIdArg;
    public final CoreRequestGateway requests;
    public final BookingRepository bookingRepository;
    public final EventStateResolver eventStateResolver = new EventStateResolver();
    public final EventBookingConfigProvider configProvider = new EventBookingConfigProvider();
    public final EventBookingConfigProvider bookingConfigProvider = configProvider;
    public final EventDetailsLoader eventDetailsLoader;
    public final VenueListSource venueRepo;
    public final VimeoApiModule vimeoDataSource;
    public final MembershipChecker membershipChecker;
    /** The member's gym membership, for fitness bookings. */
    public final MembershipChecker membershipRepository;
    public final HouseManager houseManager;
    public final AnalyticsManager analyticsManager;
    public final AnalyticsTracker eventAnalytics;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public Event event;
    public Venue venue;
    public EventBooking booking;
    public String bookingId;
    public BookingKind bookingKind;
    public NotificationSubscription notificationSubscription;
    public NotificationSubscription reminderSubscription;

    public EventDetailsPresenter(String eventId, CoreRepository core, VimeoApiModule vimeo,
                                 MembershipChecker membershipChecker, HouseManager houseManager, AnalyticsManager analyticsManager) {
        this.eventIdArg = eventId;
        this.requests = new CoreRequestGateway(core);
        this.bookingRepository = new BookingRepository(core);
        this.eventDetailsLoader = new EventDetailsLoader(requests);
        this.venueRepo = new VenueListSource(requests);
        this.vimeoDataSource = vimeo;
        this.membershipChecker = membershipChecker;
        this.membershipRepository = membershipChecker;
        this.houseManager = houseManager;
        this.analyticsManager = analyticsManager;
        this.eventAnalytics = new AnalyticsTracker(analyticsManager);
    }

    @Override
    public void onViewAttached(EventDetailsView view, boolean firstAttach, boolean restored) {
        if (firstAttach) {
            loadEvent(false);
        }
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Fetches the event with its venue, film, booking and resource, then the venues and the event
     * categories, and shows the detail rows; refresh comes from pull-to-refresh.
     */
    public void loadEvent(boolean refresh) {
        loadEvent(new BookingResultConsumer(this));
    }

    /** Loads the event as loadEvent(boolean) does and hands its rows' result to onLoaded. */
    private void loadEvent(Consumer<Object> onLoaded) {
        disposables.add(requests.fetch(new GetEvent(eventIdArg, true, true))
                .subscribeOn(Schedulers.io())
                .flatMap(new EventResultMapper(this))
                .compose(new PresenterFlatMapTransformer(this))
                .flatMap(new EventDetailsMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(OnboardingHousePreferencesViewController.DefaultImpls.loadingTransformer(this))
                .compose(OnboardingHousePreferencesViewController.DefaultImpls.errorTransformer(this))
                .subscribe(onLoaded, ErrorLogConsumer.INSTANCE));
    }

    /** The member confirmed cancelling their booking (or leaving the waiting list): it is cancelled. */
    @SuppressWarnings("unchecked")
    public void onDialogConfirmed() {
        if (bookingId == null) {
            return;
        }
        disposables.add(requests.fetch(new DeleteBookingRequest(bookingId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(OnboardingHousePreferencesViewController.DefaultImpls.loadingTransformer(this))
                .compose(OnboardingHousePreferencesViewController.DefaultImpls.errorTransformer(this))
                .subscribe(result -> {
                    // The cancellation answers with no content, which comes as an empty result.
                    if (!(result instanceof Result.Error)) {
                        clearBookingState();
                        loadEvent(false);
                    }
                }, ErrorLogConsumer.INSTANCE));
    }

    /** Closes the confirmation once the member answered it. */
    public void afterDialogConfirmed() {
        dismissDialog();
    }

    /** Sets a reminder of the event for the member. */
    @SuppressWarnings("unchecked")
    public void setReminder() {
        dispatch(new ApplyFiltersAction(this, LoadingStateRenderer.INSTANCE));
        disposables.add(requests.fetch(new CreateNotificationSubscription("REMINDER", event))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(OnboardingHousePreferencesViewController.DefaultImpls.errorTransformer(this))
                .subscribe(new EventStateConsumer(this), ErrorLogConsumer.INSTANCE));
    }

    /** Deletes the member's reminder of the event. */
    @SuppressWarnings("unchecked")
    public void deleteReminder() {
        NotificationSubscription subscription = notificationSubscription != null ? notificationSubscription : reminderSubscription;
        if (subscription == null) {
            return;
        }
        dispatch(new ApplyFiltersAction(this, LoadingStateRenderer.INSTANCE));
        notificationSubscription = null;
        reminderSubscription = null;
        disposables.add(requests.fetch(new DeleteNotificationSubscriptionRequest(subscription.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EventResultConsumer(this), ErrorLogConsumer.INSTANCE));
    }

    public String eventId() {
        return event != null && event.getId() != null ? event.getId() : eventIdArg;
    }

    public String getEventId() {
        return eventId();
    }

    /** The member's id for their notification subscriptions ("me" names the signed-in account). */
    public String getUserId() {
        return "me";
    }

    /**
     * The state of the member's booking on the event as last read, or null without one; read from
     * the event itself, since EventResultMapper asks before EventDetailsMapper keeps the booking.
     */
    public BookingState bookingState() {
        EventBooking current = event == null || event.getBooking() == null ? null : event.getBooking().get(event.getDocument());
        if (current == null || current.getState() == null) {
            return null;
        }
        return BookingState.valueOf(current.getState());
    }

    public void clearBookingState() {
        booking = null;
        bookingId = null;
        bookingKind = null;
    }

    /** Closes the dialogs the screen shows. */
    public void dismissDialog() {
        dispatch(new ApplyFiltersAction(this, (view, first, restored) -> ((EventDetailsView) view).dismissDialog()));
    }

    /**
     * Books (or changes the guests of) the member's booking and reloads the event after it;
     * transformers show loading and errors on the way.
     */
    public void bookEvent(EventBookingRequest request, Function1 onSuccess, Function1 onError, List transformers) {
        bookingRepository.book(request, onSuccess, onError, transformers);
    }

    /** A paid booking: the member pays for it with their card on the payment confirmation screen. */
    public void load(EventDetailsView view, EventBookingRequest request) {
        ((Activity) view.getContext()).startActivityForResult(
                PaymentConfirmationActivity.createIntent(view.getContext(), request), PAYMENT_REQUEST);
    }

    /** A class ticket is bought like any paid booking, on the payment confirmation screen. */
    public void purchaseTicket(EventDetailsView view, EventBookingRequest request) {
        load(view, request);
    }

    /** Shows the screen loading while a booking is sent, and its failure when it fails. */
    public SingleTransformer userUpdated() {
        return OnboardingHousePreferencesViewController.DefaultImpls.loadingTransformer(this);
    }

    /** Drops a booking call in flight when the screen goes. */
    @SuppressWarnings("unchecked")
    public SingleTransformer lifecycleDestroy() {
        return upstream -> upstream.doOnSubscribe(disposable -> disposables.add((Disposable) disposable));
    }

    /**
     * The payment screen booked the event: its status shows on the booking success screen once the
     * event is read again, so that the success shows the booking as paid for (its guests).
     */
    public void onPaymentConfirmed(String bookingState) {
        BookingState2 state = bookingState == null || bookingState.isEmpty() ? null : BookingState2.valueOf(bookingState);
        BookingResultConsumer showRows = new BookingResultConsumer(this);
        loadEvent(result -> {
            showRows.accept(result);
            showBookingSuccess(state);
        });
    }

    private void showBookingSuccess(BookingState2 state) {
        if (event == null || venue == null) {
            return;
        }
        EventType type = EventType.fromValue(event.getEventType());
        int guests = booking != null && booking.getNumberOfGuests() != null ? booking.getNumberOfGuests() : 0;
        String imageUrl = event.getImages() == null ? null : event.getImages().getLarge();
        BookingSuccessItem item = new BookingSuccessItem(state, event.getStartsAt(), venue.getTimeZone(), event.getName(),
                imageUrl, venue.getName(), venue.getVenueColors().getHouse(), type.isCinema(), type == EventType.INDUCTION,
                event.isTicketless(), false, event.getId(), event.getEventType(), guests, event.getMaxGuestsPerBooking());
        dispatch(new ApplyFiltersAction(this, new ShowBookingSuccessAction(item)));
    }

    private void onBookingUpdated(EventBooking eventBooking) {
        booking = eventBooking;
        showBookingSuccess(BookingState2.Companion.fromBooking(eventBooking));
        loadEvent(false);
    }

    private void onBookingError(String message) {
        dispatch(new ApplyFiltersAction(this, new ShowMessageAction(message)));
    }

    public static void accessOnBookingUpdated(EventDetailsPresenter presenter, EventBooking eventBooking) {
        presenter.onBookingUpdated(eventBooking);
    }

    public static void accessOnBookingError(EventDetailsPresenter presenter, String message) {
        presenter.onBookingError(message);
    }
}
