/*
 * Builds a call that fetches one event by id. It always asks the server to include the venue and
 * film, and can also include booking and resource data; all names are joined into a single include
 * query value.
 */
package app.network.api.request;

import app.network.error.State;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;

import kotlin.collections.ArraysKt;

import retrofit2.Call;

public final class GetEvent implements ApiRequest {
    public final String eventId;
    public final boolean includeBooking;
    public final boolean includeResource;

    public GetEvent(String eventId, boolean includeBooking, boolean includeResource) {
        this.eventId = eventId;
        this.includeBooking = includeBooking;
        this.includeResource = includeResource;
    }

    @Override
    public Call buildCall(Object o) {
        CoreApi api = (CoreApi) o;
        // The include names are added in a fixed order. With both flags true the array is venue,
        // film, booking, resource, resource.resource_meta; with both false it stays venue, film.
        String[] includes = new String[]{"venue", "film"};
        if (includeBooking) {
            includes = (String[]) ArraysKt.plus(includes, "booking");
        }
        if (includeResource) {
            includes = (String[]) ArraysKt.plus(includes, "resource");
            includes = (String[]) ArraysKt.plus(includes, "resource.resource_meta");
        }
        return api.getEvent(eventId, OnboardingHousePreferencesViewController.DefaultImpls.toQueryValue(includes));
    }

    @Override
    public State mapError(int code, String rawBody) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapError(this, code, rawBody);
    }
}
