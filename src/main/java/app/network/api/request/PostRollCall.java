package app.network.api.request;

import app.network.error.State;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.Checkin;
import com.weldalor.seven.network.core.models.PostTags;
import com.weldalor.seven.network.core.models.Venue;

import kotlin.collections.ArraysKt;
import moe.banana.jsonapi2.Document;
import moe.banana.jsonapi2.HasMany;
import moe.banana.jsonapi2.ObjectDocument;

import retrofit2.Call;

/**
 * @param status The roll call status
 * @param venueId The venue related to this roll call
 * @param comment Optional comment
 * @param tagName Optional tag name
 * @param tagValue Optional tag value
 * @param includeReplies If true, include the replies relationship submodel
 * @param includeProfile If true, include the profile relationship submodel
 * @param defaultsMask Bit flags marking which of the optional arguments take their default value
 */
public final class PostRollCall implements ApiRequest {

    /**
     * Bit 1 is never checked, so status is always kept. Bits 2 to 0x40 each pick the default for
     * one later argument. For example, mask 0x24 drops comment and forces includeReplies to true.
     */
    public PostRollCall(String status, String venueId, String comment, String tagName, String tagValue,
                        boolean includeReplies, boolean includeProfile, int defaultsMask) {
        this.status = status;
        // a set bit replaces the matching argument with its default
        this.venueId = (defaultsMask & 2) != 0 ? null : venueId;
        this.comment = (defaultsMask & 4) != 0 ? null : comment;
        this.tagName = (defaultsMask & 8) != 0 ? null : tagName;
        this.tagValue = (defaultsMask & 0x10) != 0 ? null : tagValue;
        this.includeReplies = (defaultsMask & 0x20) != 0 ? true : includeReplies;
        this.includeProfile = (defaultsMask & 0x40) != 0 ? true : includeProfile;
    }

    public final String status;
    public final String venueId;
    public final String comment;
    public final String tagName;
    public final String tagValue;
    public final boolean includeReplies;
    public final boolean includeProfile;

    @Override
    public Call buildCall(Object o) {
        CoreApi api = (CoreApi) o;
        // Without a venueId, no venue is linked and nothing extra is added to the document.
        Venue venueResource = venueId != null ? new Venue() : null;
        if (venueResource != null) {
            venueResource.setId(venueId);
        }
        // tags are sent when either the name or the value is present
        PostTags tags = (tagName == null || tagName.isEmpty()) && (tagValue == null || tagValue.isEmpty()) ? null : new PostTags(tagName, tagValue);
        Checkin checkin = new Checkin(status, null, null, null, null, comment, tags);
        if (venueResource != null) {
            checkin.setVenueResource(new HasMany<>(venueResource));
        }
        // The list starts empty, so with both flags false no include names are passed.
        String[] includes = new String[0];
        if (includeReplies) {
            includes = (String[]) ArraysKt.plus(includes, "replies");
        }
        if (includeProfile) {
            // The profile flag also asks for replies.profile, even when replies itself is not
            // requested.
            includes = (String[]) ArraysKt.plus(includes, "profile");
            includes = (String[]) ArraysKt.plus(includes, "replies.profile");
        }
        Document<Checkin> document = new ObjectDocument<>(checkin);
        // The venue goes into both the relationship and the document's includes, so it is sent as
        // a full resource as well.
        if (venueResource != null) {
            document.addInclude(venueResource);
        }
        return api.postRollCall(document, OnboardingHousePreferencesViewController.DefaultImpls.toQueryValue(includes));
    }

    @Override
    public State mapError(int code, String rawBody) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapError(this, code, rawBody);
    }
}
