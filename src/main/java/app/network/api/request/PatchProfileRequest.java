package app.network.api.request;

import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.Profile;

import retrofit2.Call;

/**
 * Saves the signed-in member's profile; the reply is the saved profile with its interests.
 */
public final class PatchProfileRequest implements ApiRequest<Profile> {
    public final Profile profile;

    public PatchProfileRequest(Profile profile) {
        j.w.c.j_2.e(profile, "profile");
        this.profile = profile;
    }

    @Override
    public Call<Profile> buildCall(CoreApi api) {
        j.w.c.j_2.e(api, "api");
        return api.patchProfile(profile, "interests");
    }
}
