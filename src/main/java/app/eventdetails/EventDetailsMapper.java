/*
 * Turns a Result that carries a list of event categories into a Single for the event details
 * screen. On a value it reads the event and venue held by the presenter and refreshes the
 * presenter's booking, booking id and booking kind. It then posts a booking action and a loading
 * or hide-loading action to the presenter, and may start a notification subscription request.
 * Last, it builds the ordered list of adapter items that the screen shows. Error and Loading
 * results map straight to a one-item Single. The presenter's event and venue must be set before
 * apply runs, or it throws UninitializedPropertyAccessException.
 */
package app.eventdetails;

import app.base.ApplyFiltersAction;
import app.base.ViewModelEvent;
import app.ui.util2.UiHelpers;
import app.core.result.Result;
import app.event.model.BookingKind;
import app.event.model.BookingPhase;
import app.event.model.BookingState2;
import app.event.model.EventStateResolver;
import app.event.model.EventType;
import app.event.model.item.AdapterItem;
import app.event.model.item.EventAddressItem;
import app.event.model.item.EventCalendarItem;
import app.event.model.item.EventCancellationItem;
import app.event.model.item.EventDepositItem;
import app.event.model.item.EventDescriptionItem;
import app.event.model.item.EventGuestItem;
import app.event.model.item.EventItem;
import app.event.model.item.EventMembershipItem;
import app.event.model.item.EventTicketsItem;
import event.externallink.EventExternalLinkAdapterItem;
import app.book.success.EventGuestListItem;
import app.extensions.VenueEventExtensionsKt;
import app.network.api.request.NotificationSubscriptionsRequest;
import app.core.request.CoreRequestGateway;
import app.network.error.State;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Event;
import com.weldalor.seven.network.core.models.EventBooking;
import com.weldalor.seven.network.core.models.EventCategory;
import com.weldalor.seven.network.core.models.EventInstructor;
import com.weldalor.seven.network.core.models.EventResource;
import com.weldalor.seven.network.core.models.EventsFilm;
import com.weldalor.seven.network.core.models.Icon;
import com.weldalor.seven.network.core.models.Link;
import com.weldalor.seven.network.core.models.Venue;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import moe.banana.jsonapi2.HasOne;
import moe.banana.jsonapi2.ResourceIdentifier;

/**
 * RxJava Function whose apply returns a Single rather than a plain value, so the caller gets a
 * stream to subscribe to for each Result. It has no state of its own: all inputs and side effects
 * go through the presenter it holds.
 */
public final class EventDetailsMapper implements Function {
    /**
     * Both source and sink for the mapping: event, venue, resolvers and request gateway are read
     * from it, and booking, bookingId and bookingKind are written back to it during apply.
     */
    public final EventDetailsPresenter presenter;

    public EventDetailsMapper(EventDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Branches on the Result subtype: Value builds the full item list, Error and Loading produce
     * ready-made Singles, and any other subtype throws.
     */
    @Override
    public final Object apply(Object obj) {
        EventDetailsPresenter presenter = this.presenter;
        // The input must be a Result; any other object fails here with ClassCastException before
        // any presenter state is touched.
        Result either = (Result) obj;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(either, "either");
        Single single;
        // The value is taken as a List of EventCategory; only its elements are read, and it may be
        // empty.
        if (either instanceof Result.Value) {
            Event event;
            Venue venue;
            // Find the category whose id matches the event's category
            Iterator iterator = ((List) ((Result.Value) either).value).iterator();
            Object candidate;
            ResourceIdentifier categoryRef;
            // First match wins. Each pass reads presenter.event, so with a non-empty list an
            // uninitialized event throws on the first element. With an empty list or no match,
            // candidate ends as null. areEqual is null-safe, so an event with a null category
            // matches a category whose id is also null.
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
                categoryRef = (EventCategory) candidate;
                event = presenter.event;
                if (event == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("event");
                    throw null;
                }
            } while (!Intrinsics.areEqual(event.getCategory(), categoryRef.getId()));
            EventCategory category = (EventCategory) candidate;
            String categoryName;
            // A missing category or a category with a null name both give an empty name, so the
            // overview item never receives null here.
            if (category == null || (categoryName = category.getName()) == null) {
                categoryName = "";
            }
            Icon icon;
            String categoryUrl;
            // The icon URL stays null when there is no category or the category has no icon; the
            // overview item must accept a null URL.
            if (category != null && (icon = category.getIcon()) != null) {
                categoryUrl = icon.getPng();
            } else {
                categoryUrl = null;
            }
            event = presenter.event;
            if (event == null) {
                Intrinsics.throwUninitializedPropertyAccessException("event");
                throw null;
            }
            String eventTypeName = event.getEventType();
            // The event type string is required: a null type from the event throws here instead of
            // being matched.
            Intrinsics.checkNotNullParameter(eventTypeName, "name");
            EventType[] eventTypes = EventType.values();
            int index = 0;
            EventType matchedType;
            // Linear scan over EventType.values() in declaration order. The first constant whose
            // info.apiName passes namesMatch against the event's type string is used, so two
            // constants matching the same name resolve to the earlier one.
            while (true) {
                if (index >= eventTypes.length) {
                    matchedType = null;
                    break;
                }
                matchedType = eventTypes[index];
                if (OnboardingHousePreferencesViewController.DefaultImpls.namesMatch(matchedType.info.apiName, eventTypeName)) {
                    break;
                }
                index++;
            }
            // Unknown or unmatched type strings fall back to MEMBER_EVENT, so every later
            // eventType check (cinema, house visit, guest support) sees a real constant, never
            // null.
            EventType eventType = matchedType == null ? EventType.MEMBER_EVENT : matchedType;
            EventStateResolver eventStateResolver = presenter.eventStateResolver;
            event = presenter.event;
            if (event == null) {
                Intrinsics.throwUninitializedPropertyAccessException("event");
                throw null;
            }
            venue = presenter.venue;
            if (venue == null) {
                Intrinsics.throwUninitializedPropertyAccessException("venue");
                throw null;
            }
            // The phase can be null. The loading switch below maps null to -1 so that it takes the
            // non-matching branch, and phase comparisons elsewhere use ==.
            BookingPhase phase = eventStateResolver.getStatus(event, venue);
            event = presenter.event;
            if (event == null) {
                Intrinsics.throwUninitializedPropertyAccessException("event");
                throw null;
            }
            HasOne<EventBooking> bookingRef = event.getBooking();
            EventBooking booking;
            // The booking is a JSON:API to-one relation that is resolved against the event's
            // document. A missing relation gives a null booking without touching the document.
            if (bookingRef == null) {
                booking = null;
            } else {
                event = presenter.event;
                if (event == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("event");
                    throw null;
                }
                booking = bookingRef.get(event.getDocument());
            }
            // The booking is kept as the active one only when fromBooking gives a non-null state.
            // Every later read of presenter.booking sees this filtered value, not the raw booking.
            BookingState2 bookingState = BookingState2.Companion.fromBooking(booking);
            EventBooking activeBooking;
            if (bookingState != null) {
                activeBooking = booking;
            } else {
                activeBooking = null;
            }
            // These writes must come before the config and item building below, which read
            // presenter.booking. bookingId follows the filtered booking and is cleared when it is
            // null.
            presenter.booking = activeBooking;
            presenter.bookingId = activeBooking == null ? null : activeBooking.getId();
            EventBooking currentBooking = presenter.booking;
            // bookingKind is only assigned when there is an active booking with a type. Otherwise
            // it keeps whatever value it held before. Enum valueOf throws IllegalArgumentException
            // for a type string that names no BookingKind constant.
            if (currentBooking != null) {
                String bookingType = currentBooking.getBookingType();
                if (bookingType != null) {
                    presenter.bookingKind = BookingKind.valueOf(bookingType);
                }
            }
            EventBooking presenterBooking = presenter.booking;
            event = presenter.event;
            if (event == null) {
                Intrinsics.throwUninitializedPropertyAccessException("event");
                throw null;
            }
            venue = presenter.venue;
            if (venue == null) {
                Intrinsics.throwUninitializedPropertyAccessException("venue");
                throw null;
            }
            Intrinsics.checkNotNullParameter(event, "event");
            Intrinsics.checkNotNullParameter(venue, "venue");
            // The config is built from the same phase and filtered booking that the overview uses,
            // so the booking button and the overview describe the same state.
            BookingConfigProvider.BookingConfig bookingDetails =
                    presenter.bookingConfigProvider.createConfig(event, venue, phase, presenterBooking);
            // The booking action is posted to the presenter instead of run here, so the button
            // update is carried out by the presenter's own dispatch.
            BookingAction buttonStateUpdate = new BookingAction(presenter, bookingDetails, presenterBooking);
            presenter.post(new ApplyFiltersAction(presenter, buttonStateUpdate));
            event = presenter.event;
            if (event == null) {
                Intrinsics.throwUninitializedPropertyAccessException("event");
                throw null;
            }
            // Virtual events skip this block entirely, so neither the loading action nor the
            // hide-loading action is posted for them.
            if (!VenueEventExtensionsKt.isVirtual(event)) {
                // Only the case that the generated switch map numbers 1 takes the loading path. A
                // null phase gives -1 and falls to hide-loading, like every other unmatched phase.
                if ((phase == null ? -1 : EventDetailsPresenter.WhenMappings.$SwitchMap$app$event$model$BookingPhase[phase.ordinal()]) == 1) {
                    LoadingStateRenderer showLoading = LoadingStateRenderer.INSTANCE;
                    presenter.post(new ViewModelEvent(presenter, showLoading, 0L));
                    CoreRequestGateway gateway = presenter.requests;
                    String userId = presenter.getUserId();
                    // The subscription fetch runs asynchronously and apply does not wait for it.
                    // Results arrive on the Android main thread through SubscriptionConsumer,
                    // errors go to ErrorLogConsumer2, and the lifecycle transformer ties the
                    // stream to the presenter.
                    gateway.fetch(new NotificationSubscriptionsRequest(null, userId, null, 5)).observeOn(AndroidSchedulers.mainThread())
                            .compose(OnboardingHousePreferencesViewController.DefaultImpls.lifecycleTransformer(presenter))
                            .subscribe(new SubscriptionConsumer(presenter), ErrorLogConsumer2.INSTANCE);
                } else {
                    // Non-matching phases on physical events post hide-loading straight away,
                    // since no request is started for them.
                    HideLoadingViewAction hideLoading = HideLoadingViewAction.INSTANCE;
                    presenter.post(new ApplyFiltersAction(presenter, hideLoading));
                }
            }
            event = presenter.event;
            if (event == null) {
                Intrinsics.throwUninitializedPropertyAccessException("event");
                throw null;
            }
            HasOne<EventResource> resourceRef = event.getResource();
            event = presenter.event;
            if (event == null) {
                Intrinsics.throwUninitializedPropertyAccessException("event");
                throw null;
            }
            // Like the booking, the resource is resolved through the event's document. A missing
            // relation leaves the resource null and the instructor empty.
            EventResource resource = resourceRef == null ? null : resourceRef.get(event.getDocument());
            String instructor;
            if (resource == null || (instructor = resource.getInstructor()) == null) {
                instructor = "";
            }
            // Fall back to the instructor from the resource meta
            if (instructor.length() == 0 && resource != null) {
                // Only reached when the resource exists but has no instructor string. A null or
                // absent instructor in the resource meta still ends as an empty string, never
                // null.
                HasOne<EventInstructor> resourceMeta = resource.getResourceMeta();
                event = presenter.event;
                if (event == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("event");
                    throw null;
                }
                EventInstructor eventInstructor = resourceMeta.get(event.getDocument());
                if (eventInstructor != null) {
                    instructor = eventInstructor.getInstructor();
                    if (instructor == null) {
                        instructor = "";
                    }
                } else {
                    instructor = "";
                }
            }
            // Items are appended in display order: overview, tickets, calendar, description, film
            // details, links, guests, guest list, address, cancellation and deposit. Reordering
            // these steps reorders the screen.
            ArrayList list = new ArrayList<>();
            event = presenter.event;
            if (event == null) {
                Intrinsics.throwUninitializedPropertyAccessException("event");
                throw null;
            }
            String eventName = event.getName();
            venue = presenter.venue;
            if (venue == null) {
                Intrinsics.throwUninitializedPropertyAccessException("venue");
                throw null;
            }
            String venueName = venue.getName();
            venue = presenter.venue;
            if (venue == null) {
                Intrinsics.throwUninitializedPropertyAccessException("venue");
                throw null;
            }
            String house = venue.getVenueColors().getHouse();
            // Reads the raw booking resolved from the relation rather than presenter.booking, so
            // the cancelled flag reflects the booking even when fromBooking gave null and the
            // booking was dropped as active.
            boolean cancelled = Intrinsics.areEqual("CANCELLED", booking == null ? null : booking.getState());
            Date bookingDate;
            // The overview shows one date chosen by phase. Before booking opens it is
            // openForBookingAt; for every other phase, null included, it is cancellableUntil.
            // Either may be null.
            if (phase == BookingPhase.BOOKING_OPENS_DATE) {
                event = presenter.event;
                if (event == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("event");
                    throw null;
                }
                bookingDate = event.getOpenForBookingAt();
            } else {
                event = presenter.event;
                if (event == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("event");
                    throw null;
                }
                bookingDate = event.getCancellableUntil();
            }
            event = presenter.event;
            if (event == null) {
                Intrinsics.throwUninitializedPropertyAccessException("event");
                throw null;
            }
            boolean liveStream = VenueEventExtensionsKt.isLiveStream(event);
            event = presenter.event;
            if (event == null) {
                Intrinsics.throwUninitializedPropertyAccessException("event");
                throw null;
            }
            boolean ticketless = event.isTicketless();
            venue = presenter.venue;
            if (venue == null) {
                Intrinsics.throwUninitializedPropertyAccessException("venue");
                throw null;
            }
            String timeZone = venue.getTimeZone();
            EventBooking overviewBooking = presenter.booking;
            Integer numberOfGuests;
            int guestCount;
            // The guest count comes from the filtered active booking. It is 0 when there is no
            // active booking or its guest number is null.
            if (overviewBooking != null && (numberOfGuests = overviewBooking.getNumberOfGuests()) != null) {
                guestCount = numberOfGuests;
            } else {
                guestCount = 0;
            }
            event = presenter.event;
            if (event == null) {
                Intrinsics.throwUninitializedPropertyAccessException("event");
                throw null;
            }
            boolean virtual = VenueEventExtensionsKt.isVirtual(event);
            event = presenter.event;
            if (event == null) {
                Intrinsics.throwUninitializedPropertyAccessException("event");
                throw null;
            }
            boolean nonRefundable = event.isNonRefundable();
            // The overview item is always the first entry of the list.
            list.add(new EventOverviewItem(eventName, venueName, categoryUrl, categoryName, house, phase, cancelled, bookingState,
                    bookingDate, liveStream, ticketless, timeZone, instructor, guestCount, virtual, nonRefundable));
            event = presenter.event;
            if (event == null) {
                Intrinsics.throwUninitializedPropertyAccessException("event");
                throw null;
            }
            boolean lotteryOpen;
            // A lottery counts as open only when the event has one and openForBookingAt is
            // strictly before now. An event with a lottery that opens tomorrow, or with no open
            // date, gives false.
            if (event.getHasLottery()) {
                event = presenter.event;
                if (event == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("event");
                    throw null;
                }
                Date opensAt = event.getOpenForBookingAt();
                if (opensAt != null && opensAt.before(new Date())) {
                    lotteryOpen = true;
                } else {
                    lotteryOpen = false;
                }
            } else {
                lotteryOpen = false;
            }
            event = presenter.event;
            if (event == null) {
                Intrinsics.throwUninitializedPropertyAccessException("event");
                throw null;
            }
            // The labelled block lets a ticketless house visit leave early without adding a
            // tickets item. Virtual events never enter it.
            ticketsSection: {
                if (!VenueEventExtensionsKt.isVirtual(event)) {
                    // Ticketless house visits get no tickets item
                    if (eventType == EventType.HOUSE_VISIT) {
                        event = presenter.event;
                        if (event == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("event");
                            throw null;
                        }
                        if (event.isTicketless()) {
                            break ticketsSection;
                        }
                    }
                    event = presenter.event;
                    if (event == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("event");
                        throw null;
                    }
                    boolean ticketlessEvent = event.isTicketless();
                    event = presenter.event;
                    if (event == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("event");
                        throw null;
                    }
                    Date drawLotteryAt = event.getDrawLotteryAt();
                    venue = presenter.venue;
                    if (venue == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("venue");
                        throw null;
                    }
                    String ticketsTimeZone = venue.getTimeZone();
                    event = presenter.event;
                    if (event == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("event");
                        throw null;
                    }
                    boolean lotteryDrawn = event.getLotteryDrawn();
                    event = presenter.event;
                    if (event == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("event");
                        throw null;
                    }
                    int priceCents = event.getPriceCents();
                    event = presenter.event;
                    if (event == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("event");
                        throw null;
                    }
                    String priceCurrency = event.getPriceCurrency();
                    // A null currency is passed as an empty string so that the tickets item gets a
                    // non-null value.
                    String currency = priceCurrency == null ? "" : priceCurrency;
                    event = presenter.event;
                    if (event == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("event");
                        throw null;
                    }
                    int maxGuestsPerBooking = event.getMaxGuestsPerBooking();
                    // The lottery-open flag worked out above is passed in together with the
                    // lottery draw date and the drawn state, so the tickets item sees the lottery
                    // both before and after the draw.
                    list.add(new EventTicketsItem(ticketlessEvent, drawLotteryAt, ticketsTimeZone, lotteryDrawn, priceCents, currency,
                            eventType, maxGuestsPerBooking, lotteryOpen));
                }
            }
            event = presenter.event;
            if (event == null) {
                Intrinsics.throwUninitializedPropertyAccessException("event");
                throw null;
            }
            Date startsAt = event.getStartsAt();
            event = presenter.event;
            if (event == null) {
                Intrinsics.throwUninitializedPropertyAccessException("event");
                throw null;
            }
            Date endsAt = event.getEndsAt();
            venue = presenter.venue;
            if (venue == null) {
                Intrinsics.throwUninitializedPropertyAccessException("venue");
                throw null;
            }
            String calendarTimeZone = venue.getTimeZone();
            RefreshPresenterAction calendarCallback = new RefreshPresenterAction(presenter);
            // Unlike tickets and address, the calendar item is added for every event that reaches
            // this point, virtual or not. The RefreshPresenterAction callback hands control back
            // to the presenter.
            list.add(new EventCalendarItem(startsAt, endsAt, calendarTimeZone, calendarCallback));
            // Cinema event types use the cinema details label. Every other type, including the
            // MEMBER_EVENT fallback, uses the general events label.
            int descriptionLabel = eventType.isCinema() ? com.weldalor.seven.R.string.explore_cinema_event_details_label
                    : com.weldalor.seven.R.string.explore_events_event_details_label;
            event = presenter.event;
            if (event == null) {
                Intrinsics.throwUninitializedPropertyAccessException("event");
                throw null;
            }
            String description = event.getDescription();
            list.add(new EventDescriptionItem(descriptionLabel, description, null));
            // Film detail rows are only built for cinema types, and only when the film relation
            // exists and resolves to a film in the document.
            if (eventType.isCinema()) {
                event = presenter.event;
                if (event == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("event");
                    throw null;
                }
                HasOne<EventsFilm> filmRef = event.getFilm();
                if (filmRef != null) {
                    event = presenter.event;
                    if (event == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("event");
                        throw null;
                    }
                    EventsFilm film = filmRef.get(event.getDocument());
                    if (film != null) {
                        String director = film.getDirector();
                        // Text fields are skipped when null or blank, so a film with only a
                        // director adds a single row.
                        if (director != null && OnboardingHousePreferencesViewController.DefaultImpls.isNotBlank(director)) {
                            UiHelpers.addSubDescriptionItem(com.weldalor.seven.R.string.explore_cinema_event_director_label, director,
                                    false, 4, list);
                        }
                        String cast = film.getCast();
                        if (cast != null && OnboardingHousePreferencesViewController.DefaultImpls.isNotBlank(cast)) {
                            UiHelpers.addSubDescriptionItem(com.weldalor.seven.R.string.explore_cinema_event_cast_label, cast, false, 4,
                                    list);
                        }
                        String distributor = film.getDistributor();
                        if (distributor != null && OnboardingHousePreferencesViewController.DefaultImpls.isNotBlank(distributor)) {
                            UiHelpers.addSubDescriptionItem(com.weldalor.seven.R.string.explore_cinema_event_distributor_label,
                                    distributor, false, 4, list);
                        }
                        // Year and running time have no blank check. Any non-null number adds a
                        // row, and intValue drops any fraction, so a running time of 118.7 shows
                        // as 118.
                        Number year = film.getYear();
                        if (year != null) {
                            String yearText = String.valueOf(year.intValue());
                            list.add(new SubDescriptionItem(com.weldalor.seven.R.string.explore_cinema_event_year_label, yearText,
                                    false, 4));
                        }
                        Number runningTime = film.getRunningTime();
                        if (runningTime != null) {
                            String runningTimeText = String.valueOf(runningTime.intValue());
                            list.add(new SubDescriptionItem(com.weldalor.seven.R.string.explore_cinema_event_runtime_label,
                                    runningTimeText, false, 4));
                        }
                        String country = film.getCountry();
                        if (country != null && OnboardingHousePreferencesViewController.DefaultImpls.isNotBlank(country)) {
                            UiHelpers.addSubDescriptionItem(com.weldalor.seven.R.string.explore_cinema_event_country_label, country,
                                    false, 4, list);
                        }
                        String certificate = film.getCertificate();
                        if (certificate != null && OnboardingHousePreferencesViewController.DefaultImpls.isNotBlank(certificate)) {
                            UiHelpers.addSubDescriptionItem(com.weldalor.seven.R.string.explore_cinema_event_certificate_label,
                                    certificate, false, 4, list);
                        }
                        String subtitles = film.getSubtitles();
                        if (subtitles != null && OnboardingHousePreferencesViewController.DefaultImpls.isNotBlank(subtitles)) {
                            UiHelpers.addSubDescriptionItem(com.weldalor.seven.R.string.explore_cinema_event_subtitles_label, subtitles,
                                    false, 4, list);
                        }
                        String language = film.getLanguage();
                        if (language != null && OnboardingHousePreferencesViewController.DefaultImpls.isNotBlank(language)) {
                            UiHelpers.addSubDescriptionItem(com.weldalor.seven.R.string.explore_cinema_event_language_label, language,
                                    false, 4, list);
                        }
                    }
                }
                // Mark the last detail row
                ListIterator reverseIterator = list.listIterator(list.size());
                AdapterItem lastItem;
                // Walks backwards from the end of the whole list and stops at the first
                // SubDescriptionItem it meets, so only one item is flagged. When the list holds
                // none, for example a cinema event with no film, nothing is changed.
                do {
                    if (!reverseIterator.hasPrevious()) {
                        lastItem = null;
                        break;
                    }
                    lastItem = (AdapterItem) reverseIterator.previous();
                } while (!(lastItem instanceof SubDescriptionItem));
                if (lastItem != null) {
                    ((SubDescriptionItem) lastItem).selected = true;
                }
            }
            event = presenter.event;
            if (event == null) {
                Intrinsics.throwUninitializedPropertyAccessException("event");
                throw null;
            }
            // A link is shown only when both its description and its URL are non-null; links
            // missing either are skipped silently.
            Iterable links = event.getEventLinks();
            if (links != null) {
                for (Link link : (Iterable<Link>) links) {
                    String linkDescription = link.getDescription();
                    if (linkDescription == null) {
                        continue;
                    }
                    String url = link.getUrl();
                    if (url == null) {
                        continue;
                    }
                    list.add(new EventExternalLinkAdapterItem(linkDescription, url));
                }
            }
            event = presenter.event;
            if (event == null) {
                Intrinsics.throwUninitializedPropertyAccessException("event");
                throw null;
            }
            // The labelled block decides whether a guests or membership item is added. Leaving
            // early means neither is added.
            guestsSection: {
                // Events that are not past always go on to the guest logic. For a past event,
                // leaving early happens when it has tickets and its booking is absent or has a
                // guest number other than zero. For example, a past ticketed event whose booking
                // has two guests gets no guests item.
                if (VenueEventExtensionsKt.isPast(event)) {
                    event = presenter.event;
                    if (event == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("event");
                        throw null;
                    }
                    if (!VenueEventExtensionsKt.isPast(event)) {
                        break guestsSection;
                    }
                    EventBooking bookingWithGuests = presenter.booking;
                    // areEqual against Integer 0 treats a null guest number as not zero, so a
                    // booking with an unknown guest number is handled like one with guests.
                    if (bookingWithGuests == null ? true : !Intrinsics.areEqual(bookingWithGuests.getNumberOfGuests(), Integer.valueOf(0))) {
                        event = presenter.event;
                        if (event == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("event");
                            throw null;
                        }
                        if (!event.isTicketless()) {
                            break guestsSection;
                        }
                    }
                }
                event = presenter.event;
                if (event == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("event");
                    throw null;
                }
                venue = presenter.venue;
                if (venue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("venue");
                    throw null;
                }
                EventMembershipItem membershipItem;
                // The membership item replaces the guest item when the event type supports guests
                // but the membership checker says this venue's member cannot bring any. Types
                // without guest support never get a membership item.
                if (!eventType.supportsGuests() || presenter.membershipChecker.canBringGuests(venue, eventType)) {
                    membershipItem = null;
                } else {
                    String eventId = event.getId();
                    Intrinsics.checkNotNullExpressionValue(eventId, "event.id");
                    String membershipEventName = event.getName();
                    String membershipEventType = event.getEventType();
                    membershipItem = new EventMembershipItem(eventId, membershipEventName, membershipEventType,
                            com.weldalor.seven.R.string.explore_events_event_no_guests_label, false);
                }
                EventItem guestsItem;
                if (membershipItem == null) {
                    EventBooking guestsBooking = presenter.booking;
                    Integer bookedGuestsNumber;
                    int bookedGuests;
                    if (guestsBooking != null && (bookedGuestsNumber = guestsBooking.getNumberOfGuests()) != null) {
                        bookedGuests = bookedGuestsNumber;
                    } else {
                        bookedGuests = 0;
                    }
                    event = presenter.event;
                    if (event == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("event");
                        throw null;
                    }
                    // Without a membership restriction, the guest item needs an event with tickets
                    // and at least one booked guest. With zero guests or a ticketless event,
                    // nothing is added.
                    if (!event.isTicketless() && bookedGuests > 0) {
                        event = presenter.event;
                        if (event == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("event");
                            throw null;
                        }
                        int maxGuestsPerBooking = event.getMaxGuestsPerBooking();
                        event = presenter.event;
                        if (event == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("event");
                            throw null;
                        }
                        String id = event.getId();
                        Intrinsics.checkNotNullExpressionValue(id, "event.id");
                        event = presenter.event;
                        if (event == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("event");
                            throw null;
                        }
                        String guestsEventName = event.getName();
                        event = presenter.event;
                        if (event == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("event");
                            throw null;
                        }
                        String guestsEventType = event.getEventType();
                        guestsItem = new EventGuestItem(maxGuestsPerBooking, bookedGuests, id, guestsEventName, guestsEventType);
                    } else {
                        guestsItem = null;
                    }
                } else {
                    guestsItem = membershipItem;
                }
                if (guestsItem != null) {
                    list.add(guestsItem);
                }
            }
            // The guest list is independent of the guests item above: it appears whenever the
            // active booking has more than zero guests, even for past events.
            EventBooking guestListBooking = presenter.booking;
            if (guestListBooking != null) {
                Number guestsNumber = guestListBooking.getNumberOfGuests();
                if (guestsNumber != null) {
                    int guestTotal = guestsNumber.intValue();
                    if (guestTotal > 0) {
                        event = presenter.event;
                        if (event == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("event");
                            throw null;
                        }
                        Date cancellableUntil = event.getCancellableUntil();
                        // Guests can be managed while cancellable, unless a confirmation was already sent
                        boolean editable;
                        // With cancellableUntil in the past the list is read-only. With no
                        // deadline or a future one, it is editable unless the booking is CONFIRMED
                        // and a confirmation send time is set. A PENDING booking before the
                        // deadline stays editable.
                        if (cancellableUntil == null ? true : cancellableUntil.after(new Date())) {
                            EventBooking stateBooking = presenter.booking;
                            if (Intrinsics.areEqual(stateBooking == null ? null : stateBooking.getState(), "CONFIRMED")) {
                                event = presenter.event;
                                if (event == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("event");
                                    throw null;
                                }
                                if (event.getSendBookingConfirmationAt() != null) {
                                    editable = false;
                                } else {
                                    editable = true;
                                }
                            } else {
                                editable = true;
                            }
                        } else {
                            editable = false;
                        }
                        // A null callback is how the guest list item learns it is read-only; an
                        // editable list gets a ListenerPositionAction bound to the presenter.
                        ListenerPositionAction guestsCallback = editable ? new ListenerPositionAction(presenter) : null;
                        event = presenter.event;
                        if (event == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("event");
                            throw null;
                        }
                        String guestListEventName = event.getName();
                        venue = presenter.venue;
                        if (venue == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("venue");
                            throw null;
                        }
                        String guestListVenueName = venue.getName();
                        event = presenter.event;
                        if (event == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("event");
                            throw null;
                        }
                        Date guestListStartsAt = event.getStartsAt();
                        venue = presenter.venue;
                        if (venue == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("venue");
                            throw null;
                        }
                        String guestListTimeZone = venue.getTimeZone();
                        list.add(new EventGuestListItem(guestTotal, guestsCallback, guestListEventName, guestListVenueName,
                                guestListStartsAt, guestListTimeZone));
                    }
                }
            }
            event = presenter.event;
            if (event == null) {
                Intrinsics.throwUninitializedPropertyAccessException("event");
                throw null;
            }
            // Only physical events get an address item. Its LoadEventAction callback goes back to
            // the presenter, and a null offsite flag is passed through as is.
            if (!VenueEventExtensionsKt.isVirtual(event)) {
                event = presenter.event;
                if (event == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("event");
                    throw null;
                }
                String address = event.getAddress();
                LoadEventAction addressCallback = new LoadEventAction(presenter);
                event = presenter.event;
                if (event == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("event");
                    throw null;
                }
                Boolean offsite = event.isOffsite();
                list.add(new EventAddressItem(address, addressCallback, offsite));
            }
            event = presenter.event;
            if (event == null) {
                Intrinsics.throwUninitializedPropertyAccessException("event");
                throw null;
            }
            Date cancellableUntil = event.getCancellableUntil();
            // The cancellation item needs a deadline and an event with tickets. paid is true only
            // for a price above zero cents.
            if (cancellableUntil != null) {
                event = presenter.event;
                if (event == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("event");
                    throw null;
                }
                if (!event.isTicketless()) {
                    venue = presenter.venue;
                    if (venue == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("venue");
                        throw null;
                    }
                    String cancellationTimeZone = venue.getTimeZone();
                    event = presenter.event;
                    if (event == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("event");
                        throw null;
                    }
                    boolean paid = event.getPriceCents() > 0;
                    event = presenter.event;
                    if (event == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("event");
                        throw null;
                    }
                    boolean cancellationNonRefundable = event.isNonRefundable();
                    list.add(new EventCancellationItem(cancellableUntil, cancellationTimeZone, paid, cancellationNonRefundable));
                    // Cinema events with a positive price also get a deposit item, which reuses
                    // the ticket price as the deposit amount and may get a null currency here,
                    // unlike the tickets item.
                    if (eventType.isCinema()) {
                        event = presenter.event;
                        if (event == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("event");
                            throw null;
                        }
                        if (event.getPriceCents() > 0) {
                            event = presenter.event;
                            if (event == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("event");
                                throw null;
                            }
                            int depositCents = event.getPriceCents();
                            event = presenter.event;
                            if (event == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("event");
                                throw null;
                            }
                            String depositCurrency = event.getPriceCurrency();
                            list.add(new EventDepositItem(depositCents, depositCurrency));
                        }
                    }
                }
            }
            // The finished list is wrapped once by value and emitted as a single-item Single; the
            // list is not touched again after this.
            single = Single.just(OnboardingHousePreferencesViewController.DefaultImpls.value(list));
            Intrinsics.checkNotNullExpressionValue(single, "just(value(createEventDetailsData(categoryName, categoryUrl)))");
            return single;
        }
        // Error results skip all presenter updates and item building. Their error is cast to State
        // and wrapped by justSingle.
        if (either instanceof Result.Error) {
            single = UiHelpers.justSingle((State) ((Result.Error) either).error, false, false, null, 14);
            Intrinsics.checkNotNullExpressionValue(single, "just(Either.Error(it))");
        } else {
            // Any Result that is not Value, Error or Loading throws NoWhenBranchMatchedException,
            // so a new Result subtype must be handled here.
            if (!(either instanceof Result.Loading)) {
                throw new NoWhenBranchMatchedException();
            }
            // Loading results also skip every presenter update and give a ready-made loading
            // Single.
            single = UiHelpers.justLoadingSingle(false, false, 3, "just(Either.Empty())");
        }
        return single;
    }
}
