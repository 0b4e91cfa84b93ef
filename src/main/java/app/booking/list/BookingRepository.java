/*
 * Maps the three booking kinds to their adapter rows, and turns every missing name, image or time
 * into an empty string. Event and room bookings find their house in the venue list the caller
 * passes. Table reservations look up both their house and their restaurant in venueRepo's list.
 * Times are formatted in the venue's own time zone when that is known.
 */
package app.booking.list;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Event;
import com.weldalor.seven.network.core.models.EventBooking;
import com.weldalor.seven.network.core.models.Room;
import com.weldalor.seven.network.core.models.RoomBooking;
import com.weldalor.seven.network.core.models.TableReservation;
import com.weldalor.seven.network.core.models.Venue;

import java.util.Date;

import app.bookings.adapter.EventBookingAdapterItem;
import app.bookings.adapter.RoomBookingAdapterItem;
import app.bookings.adapter.TableBookingAdapterItem;
import app.preferences.housepreferences.HousePreferencesRepository;
import app.preferences.housepreferences.ReadOnlyVenueList;
import app.ui.util.StringResolver;

import moe.banana.jsonapi2.HasOne;

/**
 * Turns the member's bookings into rows of a bookings list: the house, the title, the start in
 * the venue's time zone and the picture.
 */
public final class BookingRepository {
    public final StringResolver strings;
    public final HousePreferencesRepository venueRepo;

    public BookingRepository(StringResolver strings, HousePreferencesRepository venueRepo) {
        this.strings = strings;
        this.venueRepo = venueRepo;
    }

    /**
     * The event's own start takes precedence over the booking's. A missing event becomes an empty
     * Event, so its name and image read as empty.
     */
    public EventBookingAdapterItem mapEventBooking(EventBooking booking, ReadOnlyVenueList venues, boolean includeStatus) {
        Event event = booking.getEvent() == null ? new Event() : booking.getEvent();
        Venue venue = venues.findById(idOf(booking.getVenue()));
        Date startsAt = event.getStartsAt() != null ? event.getStartsAt() : booking.getStartsAt();
        return new EventBookingAdapterItem(venue == null ? "" : orEmpty(venue.getName()), orEmpty(event.getName()),
                time(startsAt, venue), event.getImages() == null ? "" : orEmpty(event.getImages().getLarge()), booking,
                includeStatus);
    }

    /**
     * The room is resolved through the booking's document. The fourth field is always empty, and
     * the booking's state is passed on, or an empty string when there is none.
     */
    public RoomBookingAdapterItem mapRoomBooking(RoomBooking booking, ReadOnlyVenueList venues) {
        Venue venue = venues.findById(idOf(booking.getVenue()));
        Room room = booking.getRoom() == null ? null : booking.getRoom().get(booking.getDocument());
        return new RoomBookingAdapterItem(venue == null ? "" : orEmpty(venue.getName()), time(booking.getStartsAt(), venue),
                room == null ? "" : orEmpty(room.getName()), "", booking, orEmpty(booking.getState()));
    }

    /**
     * A table reservation, titled by its restaurant (by its party size when the restaurant is not
     * known), at the house it was made for.
     */
    public TableBookingAdapterItem mapTableReservation(TableReservation reservation) {
        // Both lookups use venueRepo's venue list, not a list from the caller.
        Venue house = venueRepo.getVenues().findById(idOf(reservation.getHouse()));
        Venue restaurant = venueRepo.getVenues().findById(idOf(reservation.getVenueResource()));
        // A missing party size counts as one; so a reservation with no known restaurant and no
        // size is titled with the table-for string filled with 1.
        int partySize = reservation.getPartySize() == null ? 1 : reservation.getPartySize();
        return new TableBookingAdapterItem(restaurant != null && restaurant.getName() != null ? restaurant.getName()
                : strings.getString(R.string.bookings_table_for, String.valueOf(partySize)),
                time(reservation.getStartsAt(), house), house == null ? "" : orEmpty(house.getName()), "", reservation);
    }

    /**
     * Empty when there is no date; when the venue is unknown, the zone passed on is null.
     */
    private static String time(Date date, Venue venue) {
        return date == null ? "" : OnboardingHousePreferencesViewController.DefaultImpls.formatTime(date,
                venue == null ? null : venue.getTimeZone());
    }

    /**
     * Null when the relation or its target is missing.
     */
    private static String idOf(HasOne<?> resource) {
        return resource == null || resource.get() == null ? null : resource.get().getId();
    }

    private static String orEmpty(String text) {
        return text == null ? "" : text;
    }
}
