/*
 * Vimeo client built on BaseApiClient, which also gets the idling resource and a JSON error-detail
 * extractor. fetch hands a video request to the inherited execute and returns its success-or-error
 * result.
 */
package app.network.vimeo.di;

import app.client.main.network.vimeo.VimeoVideoRequest;
import app.core.result.Result;
import app.network.error.JsonErrorDetailExtractor;
import app.network.error.State;
import app.network.request.BaseApiClient;

import com.weldalor.seven.network.vimeo.VimeoApi;
import com.weldalor.seven.network.vimeo.model.VimeoResponse;

public final class VimeoApiModule extends BaseApiClient<VimeoApi> {

    public VimeoApiModule(VimeoApi api,
                          d0.b0.a.a.a idlingResource) {
        // Each client instance creates its own extractor rather than sharing one.
        super(api, idlingResource, new JsonErrorDetailExtractor());
    }

    /** Looks up a video on the calling thread, as execute does. */
    public final Result<State, VimeoResponse> fetch(VimeoVideoRequest request) {
        return execute(request);
    }
}
