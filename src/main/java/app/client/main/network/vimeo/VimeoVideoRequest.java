/*
 * Holds one video id as a request that the API layer can run: buildCall turns a VimeoApi into the
 * Retrofit call for that id.
 */
package app.client.main.network.vimeo;

import kotlin.jvm.internal.Intrinsics;
import app.network.api.ApiRequest;

import com.weldalor.seven.network.vimeo.VimeoApi;
import com.weldalor.seven.network.vimeo.model.VimeoResponse;

import retrofit2.Call;

/**
 * Reads the player configuration of one video, which lists its playable files.
 */
public final class VimeoVideoRequest implements ApiRequest<VimeoApi, VimeoResponse> {
    public final String videoId;

    public VimeoVideoRequest(String videoId) {
        // Throws at construction on a null id, so buildCall never passes null to getVideo.
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        this.videoId = videoId;
    }

    @Override
    public Call<VimeoResponse> buildCall(VimeoApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return api.getVideo(videoId);
    }
}
