package app.network.api.request;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.network.core.api.CoreApi;

import retrofit2.Call;

/**
 * Deletes one of the signed-in member's noticeboard posts; success has no body.
 */
public final class DeletePostRequest implements ApiRequest<Void> {
    public final String postId;

    public DeletePostRequest(String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        this.postId = postId;
    }

    @Override
    public Call<Void> buildCall(CoreApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return api.deletePost(postId);
    }
}
