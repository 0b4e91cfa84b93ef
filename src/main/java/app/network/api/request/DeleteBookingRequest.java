/*
 * Describes deleting one booking. It holds the booking id, builds the CoreApi delete call for that
 * id when given the API, and passes any error status and body to the shared request-error mapper.
 */
package app.network.api.request;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;

import retrofit2.Call;

import app.network.error.State;

public final class DeleteBookingRequest implements ApiRequest {
    public final String bookingId;

    public DeleteBookingRequest(final String bookingId) {
        Intrinsics.checkNotNullParameter(bookingId, "bookingId");
        this.bookingId = bookingId;
    }

    @Override
    public Call<? extends Object> buildCall(Object source) {
        // The source must be a CoreApi: any other type fails at this cast, while null passes the
        // cast and then fails the check below.
        CoreApi coreApi = (CoreApi) source;
        Intrinsics.checkNotNullParameter(coreApi, "api");
        return coreApi.deleteBooking(bookingId);
    }

    @Override
    public State mapError(int statusCode, final String str) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapRequestError(this, statusCode, str);
    }
}
