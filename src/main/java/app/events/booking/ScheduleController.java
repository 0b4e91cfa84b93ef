/*
 * Runs the induction booking flow behind a ScheduleView. load finds the member's local house and
 * queries its induction events from the current instant on, ordered by start. It turns them into
 * rows and notes any live booking. select, book and refresh then move availabilityState between
 * values and redraw the list and the action button. requestFollowup sends an inquiry instead of
 * booking. The fields sessions, selectedEventId, bookedEventId and bookingId are shared by all
 * these methods.
 */
package app.events.booking;

import app.base.ApplyFiltersAction;
import app.base.BasePresenter;
import app.core.request.CoreRequestGateway;
import app.core.result.Result;
import app.eventdetails.AnalyticsTracker;
import app.membership.AccountPreferences;
import app.network.api.request.ApiRequest;
import app.network.api.request.CreateInquiry;
import app.network.api.request.EventBookingCreateRequest;
import app.network.api.request.EventsQuery;
import app.network.api.request.InductionBookingUpdateRequest;
import app.preferences.housepreferences.HousePreferencesRepository;
import app.presenter.loading.LoadingPresenter;
import app.ui.util.Logger;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Event;
import com.weldalor.seven.network.core.models.EventBooking;
import com.weldalor.seven.network.core.models.Venue;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * The induction appointment booking of a new member: the induction sessions at their local house
 * (this week, then later), one chosen and booked (or the booking moved to another), or a request
 * to be contacted instead, which counts them as inducted.
 */
public final class ScheduleController extends BasePresenter<ScheduleView> implements LoadingPresenter<ScheduleView> {
    /**
     * One week in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000, the length of the "this
     * week" section.
     */
    private static final long WEEK_MILLIS = 7L * 24 * 60 * 60 * 1000;

    public final CoreRequestGateway requests;
    public final HousePreferencesRepository venueRepo;
    public final AccountPreferences userManager;
    public final AnalyticsTracker analytics;
    public final AnalyticsTracker bookingTracker;
    public final MembershipRepository membershipRepository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public Venue localHouse;
    public String bookingId;
    /**
     * Starts as AVAILABLE, which refresh treats as nothing chosen: the button asks for a choice
     * and is disabled.
     */
    public AvailabilityState availabilityState = AvailabilityState.AVAILABLE;
    /**
     * Empty until the first load answers, so book finds no session to send before then.
     */
    private List<Event> sessions = Collections.emptyList();
    private String selectedEventId;
    /** The session the member's booking is for. */
    private String bookedEventId;

    public ScheduleController(CoreRequestGateway requests, HousePreferencesRepository venueRepo, AccountPreferences userManager,
                              AnalyticsTracker analytics) {
        this.requests = requests;
        this.venueRepo = venueRepo;
        this.userManager = userManager;
        this.analytics = analytics;
        // analytics and bookingTracker hold the same tracker instance.
        this.bookingTracker = analytics;
        this.membershipRepository = new MembershipRepository(requests);
    }

    @Override
    public void onViewAttached(ScheduleView view, boolean firstAttach, boolean restored) {
        if (firstAttach) {
            load();
        }
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /** The sessions at the member's local house, from now on, with any booking of theirs. */
    @SuppressWarnings("unchecked")
    public void load() {
        // The member's local house id is matched against the stored venues. With no match the view
        // is cleared and no query is sent.
        localHouse = venueRepo.getVenues().findById(userManager.getLocalHouse());
        if (localHouse == null) {
            dispatch(new ApplyFiltersAction(this, ClearViewAction.instance));
            return;
        }
        dispatch(new ApplyFiltersAction(this, new VenueDisplayAction(this)));
        // Asks for INDUCTION events at this one house, passing the current instant, with booking
        // and venue included and ordered by starts_at.
        EventsQuery query = new EventsQuery(new String[]{localHouse.getId()}, new String[]{"INDUCTION"}, null, null, null, null, null,
                apiNow(),
                null, null, null, null, null, null, new String[]{"booking", "venue"}, "starts_at", null);
        // map runs before observeOn, so sections and its field updates happen on the io scheduler.
        // Error results pass through unchanged to the consumer.
        disposables.add(requests.fetch(query)
                .subscribeOn(Schedulers.io())
                .map(result -> result instanceof Result.Value ? new Result.Value<>(sections((List<Event>) ((Result.Value<?>) result).value)) : result)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(OnboardingHousePreferencesViewController.DefaultImpls.loadingTransformer(this))
                .subscribe(new InductionBookingResultConsumer(this), error -> Logger.log("InductionBookingPresenter", String.valueOf(error))));
    }

    private static String apiNow() {
        // ISO_INSTANT writes the instant in UTC with a trailing Z.
        return org.threeten.bp.format.DateTimeFormatter.ISO_INSTANT.format(org.threeten.bp.Instant.now());
    }

    /** The rows: the house, this week's sessions, later ones, and the request to be contacted. */
    private List<SectionItem> sections(List<Event> events) {
        sessions = events;
        // Every uncancelled booking overwrites the booking fields, so if several exist the last
        // one in list order wins.
        for (Event event : events) {
            EventBooking booking = event.getBooking() == null ? null : event.getBooking().get(event.getDocument());
            if (booking != null && !"CANCELLED".equals(booking.getState())) {
                bookingId = booking.getId();
                selectedEventId = event.getId();
                bookedEventId = event.getId();
                availabilityState = AvailabilityState.AVAILABLE_CONFIRMED;
            }
        }
        // An empty answer overrides whatever state was set before with NONE_AVAILABLE.
        if (events.isEmpty()) {
            availabilityState = AvailabilityState.NONE_AVAILABLE;
        }
        return rows();
    }

    private List<SectionItem> rows() {
        List<SectionItem> rows = new ArrayList<>();
        // The header image is used only when the venue's embedded house and its image set both
        // exist; otherwise the header gets null.
        String image = localHouse.getHouse().get(localHouse.getDocument()) == null || localHouse.getHouse().get(localHouse.getDocument()).getHouseImageSet() == null
                ? null : localHouse.getHouse().get(localHouse.getDocument()).getHouseImageSet().mediumPng;
        rows.add(new HeaderItem(localHouse.getVenueColors().getHouse(), String.valueOf(localHouse.getName()), image, false));
        // With no sessions the list is just the header, the none-scheduled row and the follow-up
        // row.
        if (sessions.isEmpty()) {
            rows.add(new NoneScheduledItem());
            rows.add(new RequestFollowupItem());
            return rows;
        }
        // A session goes to this week when it starts before now plus seven days. A session
        // starting three days from now is in, one starting in ten days goes to later, and one with
        // no start time also goes to later.
        long weekEnd = System.currentTimeMillis() + WEEK_MILLIS;
        List<SectionItem> thisWeek = new ArrayList<>();
        List<SectionItem> later = new ArrayList<>();
        for (Event event : sessions) {
            boolean soon = event.getStartsAt() != null && event.getStartsAt().getTime() < weekEnd;
            String when = event.getStartsAt() == null ? "" : OnboardingHousePreferencesViewController.DefaultImpls.formatDate(event.getStartsAt(), localHouse.getTimeZone());
            (soon ? thisWeek : later).add(new AppointmentSection(event.getId(), when, event.getId().equals(selectedEventId), 0));
        }
        rows.add(new WeekSectionItem());
        // The week header always shows, with a no-appointments row under it when nothing falls
        // within the week.
        if (thisWeek.isEmpty()) {
            rows.add(new NoAppointmentsSection());
        }
        rows.addAll(thisWeek);
        if (!later.isEmpty()) {
            rows.add(new MoreWeekSectionItem());
            rows.addAll(later);
        }
        rows.add(new RequestFollowupItem());
        return rows;
    }

    /** The action button: choose a time, book (or move the booking to) the chosen one, or done. */
    public void refresh() {
        // The Ref holders carry the chosen label and enabled flag into ResourceIdEnabledAction.
        Ref.IntRef text = new Ref.IntRef();
        Ref.BooleanRef enabled = new Ref.BooleanRef();
        enabled.element = true;
        switch (availabilityState) {
            case AVAILABLE_SELECTED:
                // A held booking changes the label from book to move, matching book(), which then
                // sends an update instead of a create.
                text.element = bookingId == null ? R.string.induction_book_cta : R.string.induction_move_cta;
                break;
            case AVAILABLE_CONFIRMED:
            case FOLLOWUP_CONFIRMED:
                text.element = R.string.induction_done_cta;
                break;
            // Any other state, including the initial AVAILABLE and NONE_AVAILABLE, asks for a
            // choice and disables the button.
            default:
                text.element = R.string.induction_choose_cta;
                enabled.element = false;
        }
        dispatch(new ApplyFiltersAction(this, new ResourceIdEnabledAction(text, enabled)));
    }

    /** A session was chosen: it can be booked (or the booking moved to it). */
    public void select(String eventId) {
        selectedEventId = eventId;
        // Choosing the already booked session counts as confirmed, so the button shows done. With
        // bookedEventId "a", select("a") gives AVAILABLE_CONFIRMED and select("b") gives
        // AVAILABLE_SELECTED.
        availabilityState = eventId.equals(bookedEventId) ? AvailabilityState.AVAILABLE_CONFIRMED : AvailabilityState.AVAILABLE_SELECTED;
        dispatch(new ApplyFiltersAction(this, new ListDisplayAction(rows())));
        refresh();
    }

    /** Books the chosen session, or moves the member's booking to it. */
    @SuppressWarnings("unchecked")
    public void book() {
        Event event = null;
        // Scans the current sessions for the selection. If ids repeat, the last match wins; if
        // none matches, nothing is sent.
        for (Event session : sessions) {
            if (session.getId().equals(selectedEventId)) {
                event = session;
            }
        }
        if (event == null) {
            return;
        }
        Event chosen = event;
        // Without a booking, a new one is created for the chosen session with 0 as its first
        // argument. With one, the update moves the existing booking to the chosen session.
        ApiRequest request = bookingId == null
                ? new EventBookingCreateRequest(0, chosen.getId(), null)
                : new InductionBookingUpdateRequest(chosen.getId(), bookingId);
        disposables.add(requests.fetch(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(OnboardingHousePreferencesViewController.DefaultImpls.loadingTransformer(this))
                .subscribe(result -> {
                    if (result instanceof Result.Value) {
                        // bookedEventId changes before the rows are rebuilt and refresh runs, so a
                        // later select of this session counts as confirmed.
                        bookedEventId = chosen.getId();
                        new BookingCallback(this, chosen, String.valueOf(chosen.getName())).invoke(((Result.Value<?>) result).value);
                        dispatch(new ApplyFiltersAction(this, new ListDisplayAction(rows())));
                        refresh();
                    } else if (result instanceof Result.Error) {
                        // An error result and a thrown error both reach ConfirmCallback, each
                        // turned into text.
                        new ConfirmCallback(this).invoke(String.valueOf(((Result.Error<?>) result).error));
                    }
                }, error -> new ConfirmCallback(this).invoke(String.valueOf(error))));
    }

    /** The member asks to be contacted about their induction instead; that counts them as inducted. */
    @SuppressWarnings("unchecked")
    public void requestFollowup() {
        String name = userManager.getFirstName();
        // The inquiry sends a fixed type, subject and message together with the member's first
        // name, which may be whatever userManager holds.
        disposables.add(requests.fetch(new CreateInquiry("INDUCTION", "Induction", "Please contact me to arrange my induction.", name, null))
                .subscribeOn(Schedulers.io())
                .flatMap(new InquiryEitherMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(OnboardingHousePreferencesViewController.DefaultImpls.loadingTransformer(this))
                .subscribe(new BookingResultConsumer(this), error -> Logger.log("InductionBookingPresenter", String.valueOf(error))));
    }
}
