package app.client.core.api.models.requests;

import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.Profile;
import com.weldalor.seven.network.core.models.ProfileImage;

import app.network.api.request.ApiRequest;

import moe.banana.jsonapi2.ObjectDocument;

import retrofit2.Call;

/**
 * Uploads the member's new profile photo (a data URL) to the account; the server answers with the
 * profile, whose image_url then shows the photo.
 */
public final class OpenCalendarAction implements ApiRequest<Profile> {
    public final String accountId;
    public final String image;

    public OpenCalendarAction(String accountId, String image) {
        this.accountId = accountId;
        this.image = image;
    }

    @Override
    public Call<Profile> buildCall(CoreApi api) {
        ObjectDocument<ProfileImage> document = new ObjectDocument<>();
        document.set(new ProfileImage(image));
        return api.patchProfileImage(accountId, document);
    }
}
