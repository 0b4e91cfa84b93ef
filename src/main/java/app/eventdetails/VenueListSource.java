/*
 * Asks the gateway for the venue list with fetchNow on the calling thread and wraps it in a
 * ReadOnlyVenueList.
 */
package app.eventdetails;

import app.core.request.CoreRequestGateway;
import app.core.result.Result;
import app.network.api.request.GetVenues;
import app.preferences.housepreferences.ReadOnlyVenueList;

import com.weldalor.seven.network.core.models.Venue;

import java.util.Collections;
import java.util.List;

/** The club's venues, fetched on the calling thread; an empty list when the request fails. */
public final class VenueListSource {
    public final CoreRequestGateway gateway;

    public VenueListSource(CoreRequestGateway gateway) {
        this.gateway = gateway;
    }

    @SuppressWarnings("unchecked")
    public ReadOnlyVenueList venues() {
        // Any result other than Result.Value, including Result.Error, becomes an empty list, so a
        // caller sees no venues rather than a failure.
        Result result = gateway.fetchNow(new GetVenues());
        List<Venue> venues = result instanceof Result.Value
                ? (List<Venue>) ((Result.Value) result).value : Collections.<Venue>emptyList();
        return new ReadOnlyVenueList(venues);
    }
}
