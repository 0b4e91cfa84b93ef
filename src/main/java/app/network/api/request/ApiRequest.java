package app.network.api.request;

import com.weldalor.seven.network.core.api.CoreApi;

/**
 * Fixes the API type to CoreApi. Implementations cast their build source to it.
 */
public interface ApiRequest<S> extends com.weldalor.seven.network.base.api.request.ApiRequest<CoreApi, S> {
}
