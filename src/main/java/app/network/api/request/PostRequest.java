/*
 * Fetches one post by id together with a chosen set of related resources. Three flags decide which
 * include names buildCall collects, and the resulting array goes through joinIncludes into the
 * include argument of getPost.
 */
package app.network.api.request;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;

import retrofit2.Call;

import app.network.error.State;

public final class PostRequest implements ApiRequest {
    public final String postId;
    public final boolean includeReplies;
    public final boolean includeProfile;
    public final boolean includeVenues;

    public PostRequest(final String postId, boolean includeReplies, boolean includeProfile, boolean includeVenues,
                       int i) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        // set bits in i mark flags left at their default of true
        includeReplies = (i & 2) != 0 ? true : includeReplies;
        includeProfile = (i & 4) != 0 ? true : includeProfile;
        includeVenues = (i & 8) != 0 ? true : includeVenues;
        this.postId = postId;
        this.includeReplies = includeReplies;
        this.includeProfile = includeProfile;
        this.includeVenues = includeVenues;
    }

    @Override
    public Call<? extends Object> buildCall(Object source) {
        CoreApi coreApi = (CoreApi) source;
        Intrinsics.checkNotNullParameter(coreApi, "api");
        String[] includes = new String[0];
        if (includeReplies) {
            includes = j.q.j_2.W(includes, "replies");
        }
        // The profile flag contributes two names, "profile" and "replies.profile". The names are
        // given in the order replies, profile, replies.profile, venues, and with all flags false,
        // includes stays an empty array.
        if (includeProfile) {
            includes = j.q.j_2.W(includes, "profile");
            includes = j.q.j_2.W(includes, "replies.profile");
        }
        if (includeVenues) {
            includes = j.q.j_2.W(includes, "venues");
        }
        return coreApi.getPost(this.postId, OnboardingHousePreferencesViewController.DefaultImpls.joinIncludes(includes));
    }

    @Override
    public State mapError(int statusCode, final String str) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapRequestError(this, statusCode, str);
    }
}
