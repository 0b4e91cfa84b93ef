package app.ui.util;

import kotlin.jvm.internal.Intrinsics;
import app.di.network.CoreRepository;
import app.network.api.request.ApiRequest;
import app.network.error.State;
import app.core.result.Result;

/**
 * Creates results for API requests through the core request factory
 */
public class RequestBuilder {

    public final CoreRepository requestFactory;

    public RequestBuilder(CoreRepository coreRequestFactory) {
        Intrinsics.checkNotNullParameter(coreRequestFactory, "coreRequestFactory");
        this.requestFactory = coreRequestFactory;
    }

    /**
     * Create result from request
     */
    public final <FIRST> Result<State, FIRST> create(ApiRequest<FIRST> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Nothing is cached or mapped here. The caller gets exactly what CoreRepository.execute
        // returns.
        return requestFactory.execute(request);
    }

    /** The same as create, under the name the post screens and repositories call it. */
    public final <FIRST> Result<State, FIRST> execute(ApiRequest<FIRST> request) {
        return create(request);
    }


}
