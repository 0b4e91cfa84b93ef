/*
 * Builds a call that lists guest lists with optional filter, sort and include parameters. A
 * bitmask in the constructor chooses which of them fall back to their defaults.
 */
package app.network.api.request;

import app.network.error.State;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;

import retrofit2.Call;

public final class GetGuestLists implements ApiRequest {

    public final String filter;
    public final String sort;
    public final String[] include;

    /**
     * Bit 1 nulls the filter, bit 2 nulls the sort, and bit 4 replaces include with invites and
     * venue. For example, a mask of 6 keeps the filter, drops the sort and uses the default
     * includes.
     */
    public GetGuestLists(String filter, String sort, String[] include, int defaultsMask) {
        // sort and include keep the caller's values unless their defaults are requested
        this.filter = (defaultsMask & 1) != 0 ? null : filter;
        this.sort = (defaultsMask & 2) != 0 ? null : sort;
        this.include = (defaultsMask & 4) != 0 ? new String[]{"invites", "venue"} : include;
    }

    @Override
    public Call buildCall(Object o) {
        CoreApi api = (CoreApi) o;
        // A null include is forwarded as null rather than converted. This happens when bit 4 is
        // clear and the caller passed null.
        return api.getGuestLists(filter, sort, include != null ? OnboardingHousePreferencesViewController.DefaultImpls.toQueryValue(include) : null);
    }

    @Override
    public State mapError(int code, String rawBody) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapError(this, code, rawBody);
    }
}
