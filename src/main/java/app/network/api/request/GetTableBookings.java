/*
 * Builds a call that fetches table bookings filtered by date, status and venue. Errors are handled
 * by the shared default mapping.
 */
package app.network.api.request;

import app.network.error.State;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;

import retrofit2.Call;

public final class GetTableBookings implements ApiRequest {

    public final String date;
    public final String status;
    public final String venueId;

    public GetTableBookings(String date, String status, String venueId) {
        this.date = date;
        this.status = status;
        this.venueId = venueId;
    }

    @Override
    public Call buildCall(Object o) {
        CoreApi api = (CoreApi) o;
        // The arguments go out in the order venue, date, status. This differs from the
        // constructor's order of date, status, venue.
        return api.getTableBookings(venueId, date, status);
    }

    @Override
    public State mapError(int code, String rawBody) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapError(this, code, rawBody);
    }
}
