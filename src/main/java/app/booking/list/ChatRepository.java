/*
 * Fetches the member's event bookings and table reservations through the gateway, merges them into
 * one list sorted by start, and pairs that list with the venue list from the venue repository.
 * fetch makes the two blocking requests in order and stops at the first result that is not a
 * Value, returning that result unchanged. fetchChat pages the upcoming list in memory, while
 * fetchPastBookings returns the whole past list. fetchChat$default fills in the defaults from a
 * bit mask.
 */
package app.booking.list;

import com.weldalor.seven.network.core.models.Booking;
import com.weldalor.seven.network.core.models.EventBooking;
import com.weldalor.seven.network.core.models.TableReservation;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import app.core.request.CoreRequestGateway;
import app.core.result.Result;
import app.network.api.request.GetEventBookings;
import app.network.api.request.GetTableBookings;
import app.network.error.State;
import app.preferences.housepreferences.HousePreferencesRepository;
import app.preferences.housepreferences.ReadOnlyVenueList;

import kotlin.Pair;

/**
 * The member's bookings (event bookings and table reservations) with the club's venues they are
 * shown with. The calls block: run them off the main thread.
 */
public final class ChatRepository {
    /**
     * Pages count from 1, and fetchChat treats 0 or less as page 1.
     */
    public static final int DEFAULT_PAGE = 1;
    public static final int DEFAULT_PAGE_SIZE = 50;

    public final CoreRequestGateway gateway;
    public final HousePreferencesRepository venueRepo;

    public ChatRepository(CoreRequestGateway gateway, HousePreferencesRepository venueRepo) {
        this.gateway = gateway;
        this.venueRepo = venueRepo;
    }

    /**
     * The bookings still to come, soonest first: the page (from 1) of pageSize bookings, cancelled
     * event bookings and table reservations left out.
     */
    public Result<State, Pair<List<Booking>, ReadOnlyVenueList>> fetchChat(int page, int pageSize) {
        // Both lists are fetched in full on every call; the paging happens on the merged list
        // below.
        Result<State, List<Booking>> bookings = fetch(new Date(), true);
        if (!(bookings instanceof Result.Value)) {
            return (Result) bookings;
        }
        List<Booking> all = ((Result.Value<List<Booking>>) bookings).value;
        // For example, with 120 bookings, page 3 and size 50, from is 100 and the page holds the
        // last 20. Page 4 gives from 120 and an empty page rather than an error.
        int from = Math.min(all.size(), Math.max(0, page - 1) * pageSize);
        // The page is copied out of subList so the returned list does not depend on the whole
        // list.
        List<Booking> pageOfBookings = new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
        return new Result.Value<>(new Pair<>(pageOfBookings, venueRepo.getVenues()));
    }

    /** fetchChat with the defaults: mask bit 1 for the page, bit 2 for the page size. */
    public static Result<State, Pair<List<Booking>, ReadOnlyVenueList>> fetchChat$default(ChatRepository repository,
            int page, int pageSize, int mask) {
        // For example, mask 3 asks for page 1 of 50, and mask 2 keeps the given page with 50 per
        // page.
        return repository.fetchChat((mask & 1) != 0 ? DEFAULT_PAGE : page, (mask & 2) != 0 ? DEFAULT_PAGE_SIZE : pageSize);
    }

    /** The bookings that have started, latest first (cancelled ones left out). */
    public Result<State, Pair<List<Booking>, ReadOnlyVenueList>> fetchPastBookings() {
        Result<State, List<Booking>> bookings = fetch(new Date(), false);
        if (!(bookings instanceof Result.Value)) {
            return (Result) bookings;
        }
        return new Result.Value<>(new Pair<>(((Result.Value<List<Booking>>) bookings).value, venueRepo.getVenues()));
    }

    private Result<State, List<Booking>> fetch(Date now, boolean upcoming) {
        // The event request is told whether to return upcoming or past bookings. The table request
        // below carries no filter, so reservations are sorted out here.
        Result<State, List<EventBooking>> events = gateway.fetchNow(new GetEventBookings(now, upcoming));
        if (!(events instanceof Result.Value)) {
            return (Result) events;
        }
        Result<State, List<TableReservation>> tables = gateway.fetchNow(new GetTableBookings(null, null, null));
        if (!(tables instanceof Result.Value)) {
            return (Result) tables;
        }
        List<Booking> bookings = new ArrayList<>(((Result.Value<List<EventBooking>>) events).value);
        // At this point the list holds only event bookings, so the cast holds; reservations are
        // added after.
        bookings.removeIf(booking -> "CANCELLED".equals(((EventBooking) booking).getState()));
        for (TableReservation reservation : ((Result.Value<List<TableReservation>>) tables).value) {
            Date startsAt = reservation.getStartsAt();
            // A reservation counts as upcoming when it starts after now and as past otherwise. One
            // with no start time is dropped from both lists.
            if (startsAt != null && !"CANCELLED".equals(reservation.getState()) && startsAt.after(now) == upcoming) {
                bookings.add(reservation);
            }
        }
        // A booking with no start time sorts as if it started now.
        Comparator<Booking> byStart = Comparator.comparing(booking -> booking.getStartsAt() == null ? now : booking.getStartsAt());
        // Reversing the comparator puts past bookings latest first.
        bookings.sort(upcoming ? byStart : byStart.reversed());
        return new Result.Value<>(bookings);
    }
}
