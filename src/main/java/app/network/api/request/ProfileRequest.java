package app.network.api.request;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.Profile;

import retrofit2.Call;

/**
 * Reads a member's profile by id, with its interests and the connections and pending requests
 * between that member and the signed-in one.
 */
public final class ProfileRequest implements ApiRequest<Profile> {
    public final String profileId;

    public ProfileRequest(String profileId) {
        Intrinsics.checkNotNullParameter(profileId, "id");
        this.profileId = profileId;
    }

    @Override
    public Call<Profile> buildCall(CoreApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return api.getProfile(profileId, "interests,mutual_connections,mutual_connection_requests");
    }
}
