/*
 * Describes how booking options are derived for an event. An implementation builds a BookingConfig
 * from the event, venue, booking phase and existing booking, and later judges whether that config
 * allows booking. BookingConfig is a value object compared by all four of its fields, so two
 * configs with the same field values are equal and hash alike.
 */
package app.eventdetails;

import app.event.model.BookingPhase;
import com.weldalor.seven.network.core.models.Event;
import com.weldalor.seven.network.core.models.EventBooking;
import com.weldalor.seven.network.core.models.Venue;

public interface BookingConfigProvider
{
    final class BookingConfig
    {
        public final int currentTicketsCount;
        public final int maxAvailableTickets;
        public final boolean invitingGuest;
        public final int resString;

        public BookingConfig(int currentTicketsCount, int maxAvailableTickets, boolean invitingGuest, int resString)
        {
            this.currentTicketsCount = currentTicketsCount;
            this.maxAvailableTickets = maxAvailableTickets;
            this.invitingGuest = invitingGuest;
            this.resString = resString;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o)
            {
                return true;
            }
            // The instanceof check also makes a null argument return false.
            if (!(o instanceof BookingConfig))
            {
                return false;
            }
            BookingConfig other = (BookingConfig) o;
            if (currentTicketsCount != other.currentTicketsCount)
            {
                return false;
            }
            if (maxAvailableTickets != other.maxAvailableTickets)
            {
                return false;
            }
            if (invitingGuest != other.invitingGuest)
            {
                return false;
            }
            return resString == other.resString;
        }

        @Override
        public int hashCode()
        {
            // Combines the fields with multiplier 31 in declaration order, counting invitingGuest
            // as 1 or 0; for 2, 5, true, 7 this gives ((2*31+5)*31+1)*31+7 = 64425. Large values
            // overflow int silently, and the result stays consistent with equals.
            int hash = (currentTicketsCount * 31 + maxAvailableTickets) * 31;
            return (hash + (invitingGuest ? 1 : 0)) * 31 + resString;
        }

        @Override
        public String toString()
        {
            return new StringBuilder("Config(currentTicketsCount=").append(currentTicketsCount)
                    .append(", maxAvailableTickets=").append(maxAvailableTickets)
                    .append(", invitingGuest=").append(invitingGuest)
                    .append(", resString=").append(resString).append(')').toString();
        }
    }

    BookingConfig createConfig(
        Event event,
        Venue venue,
        BookingPhase bookingStatus,
        EventBooking eventBooking
                              );

    /**
     * BookingAction calls this on each update with presenter.event and shows the ticket config
     * only if it returns true and the state is not UNCONFIRMED.
     */
    boolean isBookable(BookingConfig config, Event event, EventBooking eventBooking);
}
