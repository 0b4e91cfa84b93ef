/*
 * Binds BrirelioApi to BaseApiClient, passing the d0.b0.a.a.a value through and giving each
 * instance a new JsonErrorDetailExtractor.
 */
package app.brirelio.di;

import app.network.request.BaseApiClient;
import app.network.error.JsonErrorDetailExtractor;

import com.weldalor.seven.network.brirelio.BrirelioApi;

public final class BrirelioService extends BaseApiClient<BrirelioApi> {
    public BrirelioService(BrirelioApi coreApi, d0.b0.a.a.a idlingResource) {
        super(coreApi, idlingResource, new JsonErrorDetailExtractor());
    }
}
