package app.network.api.request;

import com.weldalor.seven.network.core.api.CoreApi;

import retrofit2.Call;

/**
 * Deletes one of the signed-in member's noticeboard posts; success has no body.
 */
public final class DeletePostRequest implements ApiRequest<Void> {
    public final String postId;

    public DeletePostRequest(String postId) {
        j.w.c.j_2.e(postId, "postId");
        this.postId = postId;
    }

    @Override
    public Call<Void> buildCall(CoreApi api) {
        j.w.c.j_2.e(api, "api");
        return api.deletePost(postId);
    }
}
