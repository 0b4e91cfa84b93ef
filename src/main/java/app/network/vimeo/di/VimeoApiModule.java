package app.network.vimeo.di;

import app.network.error.JsonErrorDetailExtractor;
import app.network.request.BaseApiClient;

import com.weldalor.seven.network.vimeo.VimeoApi;

/**
 * Adapts VimeoApi to BaseApiClient, using a JsonErrorDetailExtractor for error details.
 */
public final class VimeoApiModule extends BaseApiClient<VimeoApi> {

    public VimeoApiModule(VimeoApi api,
                          d0.b0.a.a.a idlingResource) {
        super(api, idlingResource, new JsonErrorDetailExtractor());
    }
}
