package app.network.api.request;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.Profile;

import retrofit2.Call;

/**
 * Saves the signed-in member's profile; the reply is the saved profile with its interests.
 */
public final class PatchProfileRequest implements ApiRequest<Profile> {
    public final Profile profile;

    public PatchProfileRequest(Profile profile) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        this.profile = profile;
    }

    @Override
    public Call<Profile> buildCall(CoreApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return api.patchProfile(profile, "interests");
    }
}
