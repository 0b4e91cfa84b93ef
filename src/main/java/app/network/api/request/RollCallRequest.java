/*
 * Requests the roll call with optional name, email, phone and membership number values, optional
 * profile and venue includes, a sort and a page. The constructor applies a default for each
 * parameter whose mask bit is set. buildCall then collects the include names and passes the four
 * values, the joined includes, page and sort to getRollCall. sort and page are mutable and read at
 * build time, so they can change between calls.
 */
package app.network.api.request;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;

import retrofit2.Call;

import app.network.error.State;

public final class RollCallRequest implements ApiRequest {
    public final String name;
    public final String email;
    public final String phone;
    public final String membershipNumber;
    public final boolean includeProfile;
    public final boolean includeVenues;
    public String sort;
    public Integer page;

    public RollCallRequest(String name, String email, String phone,
                           String membershipNumber, boolean includeProfile, boolean includeVenues,
                           String sort, Integer page, int i) {
        // set bits in i mark parameters left at their defaults
        name = (i & 1) != 0 ? null : name;
        email = (i & 2) != 0 ? null : email;
        phone = (i & 4) != 0 ? null : phone;
        membershipNumber = (i & 8) != 0 ? null : membershipNumber;
        // A set bit 16 forces includeProfile off, but a set bit 32 forces includeVenues on. With i
        // = 48, includeProfile is false and includeVenues is true whatever flags were passed.
        includeProfile = (i & 16) != 0 ? false : includeProfile;
        includeVenues = (i & 32) != 0 ? true : includeVenues;
        sort = (i & 64) != 0 ? null : sort;
        page = (i & 128) != 0 ? null : page;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.membershipNumber = membershipNumber;
        this.includeProfile = includeProfile;
        this.includeVenues = includeVenues;
        this.sort = sort;
        this.page = page;
    }

    @Override
    public Call<? extends Object> buildCall(Object source) {
        CoreApi coreApi = (CoreApi) source;
        Intrinsics.checkNotNullParameter(coreApi, "api");
        String[] includes = new String[0];
        if (includeProfile) {
            includes = j.q.j_2.W(includes, "profile");
        }
        if (includeVenues) {
            includes = j.q.j_2.W(includes, "venues");
        }
        // page is passed before sort here, the reverse of their order in the constructor.
        return coreApi.getRollCall(name, email, phone, membershipNumber, OnboardingHousePreferencesViewController.DefaultImpls.joinIncludes(includes), page, sort);
    }


    @Override
    public State mapError(int statusCode, String globalError) {
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(globalError, "rawBody");
        // A null raw body throws before the mapper is reached.
        return OnboardingHousePreferencesViewController.DefaultImpls.mapRequestError(this, statusCode, globalError);
    }
}
